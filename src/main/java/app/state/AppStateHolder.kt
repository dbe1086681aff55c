package app.state

typealias AppStateHolder = app.common.UiStateHolder
