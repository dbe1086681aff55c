// LazyGridInterval (minified): the key, span, content type and content of a run of grid items, for the real androidx.compose.foundation.lazy.grid.LazyGridScope.items.
package B;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class g_2 {
    public final Function1 key;
    public final Function2 span;
    public final Function1 contentType;
    public final Function4 item;

    public g_2(Function1 key, Function2 span, Function1 contentType, Function4 item) {
        this.key = key;
        this.span = span;
        this.contentType = contentType;
        this.item = item;
    }
}
