// Compose runtime top-level functions (invented runtime.ComposeRuntime, minified Q.d_2, runtime.Updates): hand on to the real androidx.compose.runtime compiled forms.
package runtime;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static void set(Composer composer, Function2 block, Object value) {
        androidx.compose.runtime.Composer c = composer.getComposer();
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }

    public static void V(Composer composer, Function2 block, Object value) {
        set(composer, block, value);
    }

    public static MutableState<Object> u(StateFlow flow, Composer composer) {
        return (MutableState<Object>) SnapshotStateKt.collectAsState(flow, null, null, composer.getComposer(), 0, 3);
    }

    public static void e(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.getComposer(), 0);
    }

    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.getComposer(), 0);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int a0(int flags) {
        return updateChangedFlags(flags);
    }

    public static MutableState<Object> M(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState<Object> createState(Object value) {
        return M(value);
    }

    public static MutableFloatState createFloatState(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static Flow<Object> W(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value.getValue(), content, composer.getComposer(), changed);
    }

    public static void providers(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] real = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = values[i].getValue();
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, content, composer.getComposer(), changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        providers(values, content, composer, changed);
    }
}
