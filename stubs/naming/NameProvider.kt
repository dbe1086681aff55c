// Name provider interface (invented name): library-internal, no public API to hand on to; plain interface the first-commit copy implements.
package naming

interface NameProvider {
    fun getName(): String?
}
