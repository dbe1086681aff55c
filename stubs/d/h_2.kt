// ActivityResultLauncher (minified d.h_2): thin wrapper handing on to the served androidx.activity ActivityResultLauncher.
package d

class h_2(private val launcher: androidx.activity.result.ActivityResultLauncher<Any?>) {
    fun a(input: Any?) = launcher.launch(input)
}
