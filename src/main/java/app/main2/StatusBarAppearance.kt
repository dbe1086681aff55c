/*
 * For each emitted destination, it picks an insets controller for the main activity's window by
 * API level (30 and up, 26 to 29, or lower) and sets both appearance flags on it to false.
 */
package app.main2

import android.os.Build
import app.main.AppState
import app.paywall2.u5_2
import i4.H1_2
import kotlinx.coroutines.flow.FlowCollector

// Switches the system bars to light icons on each navigation event.
object StatusBarAppearance : FlowCollector<Destination> {

    override suspend fun emit(value: Destination) {
        val window = AppState.getMainActivity().window
        val decorView = window.decorView
        val controller = H1_2()
        // Only on API 30 and up, the decor view is also stored on the object returned by o1.m_2.
        if (Build.VERSION.SDK_INT >= 30) {
            o1.m_2(decorView).s = decorView
        }

        val serviceApi = Build.VERSION.SDK_INT
        if (serviceApi >= 30) {
            controller.r_3 = o1.i0_2(window)
        } else if (serviceApi >= 26) {
            controller.r_3 = o1.h0_2(window)
        } else {
            controller.r_3 = o1.g0_2(window)
        }

        val appearanceController = controller.r_3 as u5_2
        appearanceController.b(false)
        appearanceController.a(false)
    }
}
