// PickVisualMediaRequest.Builder (minified f.j_2): a is the media type; real() builds the served androidx.activity PickVisualMediaRequest from it.
package f

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class j_2 {
    var a: PickVisualMedia.VisualMediaType = PickVisualMedia.ImageAndVideo

    fun real(): PickVisualMediaRequest = PickVisualMediaRequest(a)
}
