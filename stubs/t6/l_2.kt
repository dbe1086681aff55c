// t6.l_2: kotlinx.coroutines.internal.MainDispatcherLoader (minified name); hands on the served Dispatchers.Main.
package t6

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers

object l_2 {
    @JvmField
    val a = p6.d_2(Handler(Looper.getMainLooper()), Dispatchers.Main)
}
