// MutableScatterMap (minified): the real androidx.collection.MutableScatterMap.
package q

typealias z_2 = androidx.collection.MutableScatterMap<Any?, Any?>
