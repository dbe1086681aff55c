/*
 * Caches a MainViewModel tied by reference to the Application that AppState returns.
 */
package app.paywall2

import android.app.Application
import app.main.AppState
import main.MainViewModel

object AppViewModels {
    private var owner: Application? = null
    private var main: MainViewModel? = null

    /** One main view model for each application instance. */
    fun getMain(): MainViewModel {
        val app = AppState.getApp()
        // Reference identity, not equality, decides whether the application changed; the first
        // call always builds a view model.
        if (owner !== app || main == null) {
            owner = app
            main = MainViewModel()
        }
        return main!!
    }
}
