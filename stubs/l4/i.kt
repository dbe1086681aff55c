// Tasks (play-services-tasks, minified): hands on to the served com.google.android.gms.tasks.Tasks.
package l4

import com.google.android.gms.tasks.Tasks

object i {
    @JvmStatic
    fun <T> d(exception: Exception): o_2<T> = o_2(Tasks.forException(exception))

    @JvmStatic
    fun <T> e(result: T): o_2<T> = o_2(Tasks.forResult(result))
}
