package app.main2

// Feeds the navigation controller's flow into the status bar appearance collector.
class StartupCollector(private val navController: H1.E_2) {

    suspend fun collect() {
        val e = navController.D
        // Wraps twice, kind 3 inside kind 2, before collecting e.r.
        val inner = app.fentaria.scan.RemoteConfigMapper(StatusBarAppearance as kotlinx.coroutines.flow.FlowCollector<Any?>, 3)
        val collector = app.fentaria.scan.RemoteConfigMapper(inner, 2)
        r6.K_2.i(e.r, collector)
    }
}
