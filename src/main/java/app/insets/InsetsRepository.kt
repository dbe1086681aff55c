package app.insets

import kotlinx.coroutines.flow.MutableStateFlow

object InsetsRepository {
    val insets = MutableStateFlow(ScreenInsets())
}
