// Immutable list of the Play billing library (internal, minified): plain stand-in, Play billing is not served.
package com.google.android.gms.internal.play_billing

abstract class b_2<E> : java.util.AbstractList<E>()
