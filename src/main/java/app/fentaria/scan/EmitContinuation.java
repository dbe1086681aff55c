/*
 * Resume state for a suspended RemoteConfigMapper.emit; on resumption it stores the incoming
 * result and calls emit again with itself.
 */
package app.fentaria.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final RemoteConfigMapper collector;
    public int label;
    public Object result;

    public EmitContinuation(RemoteConfigMapper collect, Continuation continuation) {
        super(continuation);
        this.collector = collect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with its top bit; emit then receives a null value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
