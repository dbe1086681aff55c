// Composable lambda (invented lambdas.ComposableLambda, minified Y.b_2): hands on to the real androidx.compose.runtime.internal.ComposableLambdaImpl; callable with a runtime.Composer or a real Composer.
package lambdas;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Only blocks with up to three parameters before the composer and changed flags can be called
 * here, through the four invoke overloads; the real ComposableLambdaImpl has invoke overloads for
 * up to eighteen such parameters.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableLambda implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    private final ComposableLambdaImpl lambda;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.block = block;
        this.lambda = new ComposableLambdaImpl(key, tracked, new Block(block));
    }

    /** Kotlin casts to a function type check this arity: it is the block's. */
    @Override
    public int getArity() {
        return TypeIntrinsics.getFunctionArity(block);
    }

    public void update(Object block) {
        // The raw block is compared, not a Block, because every change is wrapped in a new Block,
        // which the real lambda's own equality check would always see as changed.
        if (!java.util.Objects.equals(this.block, block)) {
            this.block = block;
            lambda.update(new Block(block));
        }
    }

    private static androidx.compose.runtime.Composer real(Object composer) {
        return composer instanceof runtime.Composer ? ((runtime.Composer) composer).getComposer() : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, real(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, real(composer), (Integer) changed);
    }

    /** The block as the real lambda calls it: the real composer is wrapped for decompiled code. */
    private static final class Block implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
        private final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            return TypeIntrinsics.getFunctionArity(block);
        }

        private static runtime.Composer wrap(Object composer) {
            return new runtime.Composer((androidx.compose.runtime.Composer) composer);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, wrap(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, wrap(composer), changed);
        }
    }
}
