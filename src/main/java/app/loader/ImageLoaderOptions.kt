/*
 * Value holder for an image loader's settings: the application context, defaults, lazily created
 * memory and disk caches, a component registry and an optional logger. equals compares those six
 * fields by their own equals, and toString lists them along with one extra value.
 */
package app.loader

import android.content.Context

import G2.e

import T2.b_2

import n.G0_2

class ImageLoaderOptions(
    val application: Context,
    val defaults: b_2,
    val memoryCacheLazy: Lazy<*>,
    val diskCacheLazy: Lazy<*>,
    val componentRegistry: G0_2,
    val logger: A1.e?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageLoaderOptions) return false
        if (application != other.application) return false
        if (defaults != other.defaults) return false
        if (memoryCacheLazy != other.memoryCacheLazy) return false
        if (diskCacheLazy != other.diskCacheLazy) return false
        if (componentRegistry != other.componentRegistry) return false
        if (logger != other.logger) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31.
        var result = application.hashCode()
        result = 31 * result + defaults.hashCode()
        result = 31 * result + memoryCacheLazy.hashCode()
        result = 31 * result + diskCacheLazy.hashCode()
        // The same e.a is used for every instance, and equals does not compare it; toString prints
        // it as eventListenerFactory.
        result = 31 * result + e.a.hashCode()
        result = 31 * result + componentRegistry.hashCode()
        // A null logger contributes 0.
        result = 31 * result + (logger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Options(" +
            "application=$application, " +
            "defaults=$defaults, " +
            "memoryCacheLazy=$memoryCacheLazy, " +
            "diskCacheLazy=$diskCacheLazy, " +
            "eventListenerFactory=${e.a}, " +
            "componentRegistry=$componentRegistry, " +
            "logger=$logger)"
    }
}
