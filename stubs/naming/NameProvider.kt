// Name provider interface (library internal, invented name): plain stand-in interface.
package naming

interface NameProvider {
    fun getName(): String?
}
