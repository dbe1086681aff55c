/*
 * Runnable that starts the EmojiCompat font load.
 */
package loader

import androidx.emoji2.text.EmojiCompat

/** Starts loading the emoji font once EmojiCompat has been configured. */
class LoaderRunnable(val kind: Int) : Runnable {
    override fun run() {
        // EmojiCompat.get() throws before configuration, so an unconfigured app does nothing here.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}
