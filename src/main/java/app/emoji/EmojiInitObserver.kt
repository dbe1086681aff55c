/*
 * On resume, posts a LoaderRunnable to the main looper with a 500 ms delay and then passes this
 * observer to lifecycle.f; every other lifecycle callback does nothing.
 */
package app.emoji

import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.B_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import loader.LoaderRunnable

class EmojiInitObserver(
    val initializer: EmojiCompatInitializer,
    val lifecycle: B_2
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        // API 28 and above get AsyncHandler.create on the main looper, while older versions fall
        // back to a plain Handler on that looper.
        val handler = if (Build.VERSION.SDK_INT >= 28) {
            AsyncHandler.create(Looper.getMainLooper())
        } else {
            Handler(Looper.getMainLooper())
        }

        handler.postDelayed(LoaderRunnable(3), 500)

        lifecycle.f(this)
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
