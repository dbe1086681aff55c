package app.scroll

/** Platform scroll configuration; mouse-wheel deltas are scaled by the density. */
object ScrollConfig
