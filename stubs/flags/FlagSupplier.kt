// Supplier of a configuration value (Play services / Firebase internal, invented name): plain stand-in interface.
package flags

interface FlagSupplier {
    fun get(): Any?
}
