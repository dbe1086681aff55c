// w6.b_2: kotlinx.coroutines.sync.MutexImpl.CancellableContinuationWithOwner (minified): library-private, no public API to hand on to; plain stand-in holding the owner.
package w6

class b_2(@JvmField val s: Any?)
