// ImmutableCollection of a library's shaded Guava copy (minified): library-internal; served Guava's one cannot be subclassed and Java callers cannot use a typealias; plain type, nothing in the app builds one.
package b4

abstract class a_2<E> : java.util.AbstractCollection<E>()
