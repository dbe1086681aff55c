/*
 * Resume state for a suspended ShowNotificationWork.doWork call; resuming stores the result and
 * re-enters doWork with this continuation.
 */
package app.fentaria.scan;

import app.fentaria.basis.utils.ShowNotificationWork;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
    public final ShowNotificationWork this$0;
    public int label;
    public Object result;

    public WorkerContinuation(ShowNotificationWork showNotificationWork, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = showNotificationWork;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its step bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
