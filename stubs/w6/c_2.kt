// w6.c_2: kotlinx.coroutines.sync.MutexImpl (minified name, unlock minified to f); wraps the served Mutex.
package w6

import kotlinx.coroutines.sync.Mutex

class c_2(mutex: Mutex) : Mutex by mutex {
    fun f(owner: Any?) = unlock(owner)
}
