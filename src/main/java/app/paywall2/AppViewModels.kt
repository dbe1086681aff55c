package app.paywall2

import main.MainViewModel

object AppViewModels {
    private val main by lazy { MainViewModel() }

    fun getMain(): MainViewModel = main
}
