/*
 * Gives static access to the app-wide context and the main activity; get and context return the
 * same object.
 */
package app.common

import android.content.Context
import app.fentaria.basis.android.MainActivity
import app.main.AppState

object AppContext {
    fun get(): Context = AppState.getApp()

    fun context(): Context = AppState.getApp()

    fun activity(): MainActivity = AppState.getMainActivity()
}
