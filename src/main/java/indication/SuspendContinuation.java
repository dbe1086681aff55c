/*
 * Continuation for InteractionIndicationNode.restoreAlpha: on resume it stores the result and
 * calls restoreAlpha again with itself, so the suspended call continues.
 */
package indication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int flags;
    public final InteractionIndicationNode owner;
    public Object result;
    public InteractionIndicationNode parent;

    public SuspendContinuation(InteractionIndicationNode node, ContinuationImpl continuation) {
        super(continuation);
        owner = node;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells restoreAlpha this is a resumption, not a first call.
        this.flags |= Integer.MIN_VALUE;
        return InteractionIndicationNode.restoreAlpha(owner, this);
    }
}
