// Supplier of a configuration value (Play services / Firebase internal, invented name; its implementers are library-internal copies): plain interface, no public API to hand on to.
package options

interface OptionSupplier {
    fun get(): Any?
}
