// PickVisualMediaRequest (minified f.j_2): plain holder of the media type, handed on to the served androidx.activity PickVisualMediaRequest by real().
package f

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class j_2 {
    var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo

    fun real(): PickVisualMediaRequest = PickVisualMediaRequest(a)
}
