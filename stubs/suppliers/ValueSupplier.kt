// Supplier of a configuration value (Play services / Firebase internal, invented name): plain stand-in interface.
package suppliers

interface ValueSupplier {
    fun get(): Any?
}
