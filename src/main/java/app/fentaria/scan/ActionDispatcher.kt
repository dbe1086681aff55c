/*
 * Implements many unrelated one-argument callbacks behind a single Function1, picking the body by
 * the constructor index, so one class can serve as many lambdas. Case 0 handles an install
 * referrer result and passes it to Analytics and RevenueCat. Cases 6 and 7 create and tear down a
 * TextureVideoView. Other cases show error toasts, update push state, print a file, select an
 * offer, or return constants and casts. Any index outside 0 to 14 returns a Compose content
 * transition: after 100 ms, a 350 ms fade in plus an overshooting scale up from 0.8, paired with a
 * 150 ms fade out.
 */
package app.fentaria.scan

import android.content.Context
import android.media.AudioManager
import android.opengl.GLES20
import android.widget.Toast
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import billing.AppCore
import app.billing.Offer
import billing.PurchaseTracker
import com.revenuecat.purchases.Purchases
import app.common.AppContext as AppHolder
import core.AppServices
import core.PushManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import app.launcher.SubscriptionViewModel
import tracking.InstallReferrerResult
import app.interop.entries.Contact
import video.PreparedListener
import app.main2.TextureVideoView
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/** Several small callbacks in one class; [index] selects which one runs. */
public class ActionDispatcher(private val index: Int) : Function1<Any?, Any?> {
  /**
   * Each case casts param to the type it expects, so an argument of the wrong type throws
   * ClassCastException; cases 3 and 4 use safe casts and return null instead. Cases that only
   * cause side effects return Unit.
   */
  public override fun invoke(param: Any?): Any? = when (this.index) {
    0 -> {
        val referrer: InstallReferrerResult = param as InstallReferrerResult
        // The flag is set before the values are checked, so even a blank referrer stops Analytics
        // from starting another referrer query on later launches.
        Analytics.prefs.writeFlag("getInstallSource", true)
        val rawReferrer: String? = referrer.referrer
        if (rawReferrer !== null && !rawReferrer.isBlank()) {
          Analytics.setUserProperty("install_referrer", rawReferrer)
          val app: AppCore = AppServices.billing()
          // Attributes go to RevenueCat only when billing is a PurchaseTracker. The "gclid=" match
          // is case-sensitive, so "ref=x&gclid=1" sets the GoogleAds campaign but "GCLID=1" does
          // not.
          if (app is PurchaseTracker) {
            val map: Map<String, String> = mapOf("install_referrer" to rawReferrer)
            Purchases.sharedInstance.setAttributes(map)
            if (rawReferrer.contains("gclid=", ignoreCase = false)) {
              Purchases.sharedInstance.setCampaign("GoogleAds")
            }
          }
        }

        val source: String? = referrer.source
        if (source !== null && !source.isBlank()) {
          Analytics.setUserProperty("install_source", source)
        }

        Unit
      }
    1 -> Float.MAX_VALUE
    2 -> {
        val message: String? = param as String?
        val application = AppHolder.get()
        // A null or blank message falls back to the generic error string.
        val message2: String = if (message.isNullOrBlank()) AppHolder.get().getString(R.string.error_generic) else message
        Toast.makeText(application, message2, 0).show()
        Unit
      }
    3 -> param as? CoroutineDispatcher
    4 -> param as? ExecutorCoroutineDispatcher
    5 -> {
        // Throws if param is null or not a Boolean.
        PushManager.enabledState.value = param as Boolean
        Unit
      }
    6 -> {
        val context: Context = param as Context
        TextureVideoView(context).apply {
          // Views created here never request audio focus, so case 7 skips abandoning focus for
          // them.
          shouldRequestAudioFocus = false
          setOnPreparedListener(PreparedListener())
        }
      }
    7 -> {
        val playerView: TextureVideoView = param as TextureVideoView
        // The player is released and the size reset to 0 only when a player exists; the surface
        // clear below runs either way.
        if (playerView.mediaPlayer != null) {
          playerView.mediaPlayer!!.stop()
          playerView.mediaPlayer!!.release()
          playerView.mediaPlayer = null
          playerView.videoHeight = 0
          playerView.videoWidth = 0
          if (playerView.shouldRequestAudioFocus) {
            val context: Context = playerView.getContext().getApplicationContext()
            val service: Any? = context.getSystemService("audio")
            val manager: AudioManager = service as AudioManager
            manager.abandonAudioFocus(null)
          }
        }

        // Clears the surface to black so the last video frame does not stay visible.
        if (playerView.videoSurface !== null) {
          val egl = EGLContext.getEGL() as EGL10
          val eglDisplay: EGLDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
          egl.eglInitialize(eglDisplay, null)
          val configAttribs: IntArray = intArrayOf(12324, 8, 12323, 8, 12322, 8, 12321, 8, 12352, 4, 12344, 0, 12344)
          val eglConfigs: Array<EGLConfig?> = arrayOfNulls(1)
          // Only the first matching config is used, and the returned config count is ignored.
          egl.eglChooseConfig(eglDisplay, configAttribs, eglConfigs, 1, IntArray(1))
          val eglConfig: EGLConfig? = eglConfigs[0]
          val eglContext2: EGLContext = EGL10.EGL_NO_CONTEXT
          val eglContext: EGLContext = egl.eglCreateContext(eglDisplay, eglConfig, eglContext2, intArrayOf(12440, 2, 12344))
          val eglSurface: EGLSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, playerView.videoSurface, intArrayOf(12344))
          // The context must be current on the surface before clearing. Swapping buffers shows the
          // black frame, and unbinding comes before the context is destroyed and the display
          // terminated.
          egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)
          GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
          GLES20.glClear(16384)
          egl.eglSwapBuffers(eglDisplay, eglSurface)
          egl.eglDestroySurface(eglDisplay, eglSurface)
          egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, eglContext2)
          egl.eglDestroyContext(eglDisplay, eglContext)
          egl.eglTerminate(eglDisplay)
        }

        Unit
      }
    8 -> (param as Contact).hashCode()
    9 -> "item"
    // A null param gives 0, because Kotlin's hashCode on a nullable receiver returns 0 for null.
    10 -> param.hashCode()
    11 -> "Item"
    12 -> {
        val file: String = param as String
        // Counts one printed file before passing the single path to the print service.
        Analytics2.logFilesPrinted(1)
        AppServices.printUris(listOf(file))
        Unit
      }
    // Returns the Int unchanged and throws for any other type.
    13 -> param as Int
    14 -> {
        val offer: Offer = param as Offer
        // The screen name is set before the offer is selected.
        Analytics2.screenName = "onboarding"
        SubscriptionViewModel.offerSelection().select(offer)
        Unit
      }
    else -> {
        (fadeIn(animationSpec = tween(durationMillis = 350, delayMillis = 100)) +
          scaleIn(
            animationSpec = tween(durationMillis = 350, delayMillis = 100, easing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)),
            initialScale = 0.8f,
          )) togetherWith fadeOut(animationSpec = tween(durationMillis = 150))
      }
  }
}
