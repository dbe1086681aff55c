package app.common

import android.content.Context
import app.main.AppState

object AppContext {
    fun get(): Context = AppState.getApp()
}
