// PickVisualMedia.ImageAndVideo (minified g.b_2): hands on to the served androidx.activity object.
package g

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

object b_2 {
    @JvmField
    val a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo
}
