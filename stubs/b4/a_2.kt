// Immutable collection of a library's shaded Guava copy (minified): plain stand-in type; nothing in the app builds one.
package b4

abstract class a_2<E> : java.util.AbstractCollection<E>()
