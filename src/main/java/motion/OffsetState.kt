package motion

import androidx.compose.runtime.State

/** An animated vertical offset. */
class OffsetState(val offset: State<Float>)
