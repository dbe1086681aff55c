// PickVisualMedia.ImageOnly (minified g.c_2): hands on to the served androidx.activity object.
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object c_2 {
    @JvmField
    val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageOnly
}
