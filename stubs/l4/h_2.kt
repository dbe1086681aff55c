// TaskExecutors (play-services-tasks, minified): hands on to the served com.google.android.gms.tasks.TaskExecutors.
package l4

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object h_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
