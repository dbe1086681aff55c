// Supplier of a configuration value (Play services internal, invented name): hands on to the served Guava com.google.common.base.Supplier (Play services ships a shaded copy), whose single get() it matches.
package suppliers

typealias ValueSupplier = com.google.common.base.Supplier<Any?>
