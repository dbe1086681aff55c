/*
 * Singleton whose isSupported is true wherever AppUtils.isIos() reports false.
 */
package platform

import app.main.AppUtils

class PlatformConfig private constructor() {
    /** Store purchases run here, so the top bar offers premium. */
    fun isSupported(): Boolean = !AppUtils.isIos()

    companion object {
        val instance = PlatformConfig()
    }
}
