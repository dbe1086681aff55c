// LazyGridIntervalContent (minified): the grid content scope whose `b.b` adds a run of items, handing on to the real androidx.compose.foundation.lazy.grid.LazyGridScope.
package B;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;

public final class i {
    public final Intervals b;

    public i(LazyGridScope scope) {
        b = new Intervals(scope);
    }

    public static final class Intervals {
        private final LazyGridScope scope;

        Intervals(LazyGridScope scope) {
            this.scope = scope;
        }

        @SuppressWarnings("unchecked")
        public void b(int size, g_2 interval) {
            Function1 contentType = interval.contentType != null ? interval.contentType : (Function1<Object, Object>) index -> null;
            scope.items(size, interval.key, interval.span, contentType, interval.item);
        }
    }
}
