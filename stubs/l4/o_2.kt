// Task (play-services-tasks, minified): wrapper handing on to the served com.google.android.gms.tasks.Task.
package l4

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

class o_2<T>(val task: Task<T>) {
    fun c(executor: Executor, listener: OnSuccessListener<in T>): o_2<T> = o_2(task.addOnSuccessListener(executor, listener))

    fun b(listener: OnFailureListener): o_2<T> = o_2(task.addOnFailureListener(listener))
}
