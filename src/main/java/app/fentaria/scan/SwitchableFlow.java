/*
 * Flow that wraps a TransformedFlow: on collect it wraps the downstream collector in a
 * RemoteConfigMapper tagged with mode and collects the upstream through it.
 */
package app.fentaria.scan;

import flows.TransformedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchableFlow implements Flow {
    public final int mode;
    public final TransformedFlow upstream;

    public SwitchableFlow(TransformedFlow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 tags the mapper with 0; any other mode, such as 1, tags it with 1.
        switch (mode) {
            case 0:
                RemoteConfigMapper mapped0 = new RemoteConfigMapper(collector, 0);
                Object result0 = upstream.collect(mapped0, continuation);
                // A suspended upstream returns the suspension marker so the caller waits;
                // otherwise completion yields Unit.
                if (result0 == CoroutineSingletons.COROUTINE_SUSPENDED) return result0;
                return Unit.INSTANCE;
            default:
                RemoteConfigMapper mapped1 = new RemoteConfigMapper(collector, 1);
                Object result1 = upstream.collect(mapped1, continuation);
                if (result1 == CoroutineSingletons.COROUTINE_SUSPENDED) return result1;
                return Unit.INSTANCE;
        }
    }
}
