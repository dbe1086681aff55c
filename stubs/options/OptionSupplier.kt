// Supplier of a configuration value (Play services / Firebase internal, invented name): plain stand-in interface.
package options

interface OptionSupplier {
    fun get(): Any?
}
