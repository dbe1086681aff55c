// Composer group of foundation's rememberUpdatedInstance (minified): opens and closes the same replace group on the real composer.
package t0

object a_2 {
    @JvmStatic
    fun i(composer: Q.o_2) {
        composer.composer.startReplaceGroup(1257603829)
        composer.composer.endReplaceGroup()
    }
}
