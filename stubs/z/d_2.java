// WindowInsetsHolder (minified): the current window insets, handing on to the real androidx.compose.foundation.layout.WindowInsetsHolder.
package z;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class d_2 {
    public final Insets c;
    public final Insets g;

    /**
     * Only the ime and systemBars insets are kept, as c and g, while the library holder carries
     * further inset kinds.
     */
    private d_2(WindowInsetsHolder holder) {
        c = new Insets(holder.getIme());
        g = new Insets(holder.getSystemBars());
    }

    /**
     * The changed flags are passed to the library as 0, whatever the caller passes in.
     */
    public static d_2 f(runtime.Composer composer) {
        return new d_2(WindowInsetsHolder.Companion.current(composer.getComposer(), 0));
    }

    public static final class Insets implements WindowInsets {
        private final AndroidWindowInsets real;

        Insets(AndroidWindowInsets real) {
            this.real = real;
        }

        public Sides e() {
            androidx.core.graphics.Insets insets = real.getInsets$androidx_compose_foundation_foundation_layout();
            return new Sides(insets.left, insets.top, insets.right, insets.bottom);
        }

        @Override
        public int getLeft(Density density, LayoutDirection layoutDirection) {
            return real.getLeft(density, layoutDirection);
        }

        @Override
        public int getTop(Density density) {
            return real.getTop(density);
        }

        @Override
        public int getRight(Density density, LayoutDirection layoutDirection) {
            return real.getRight(density, layoutDirection);
        }

        @Override
        public int getBottom(Density density) {
            return real.getBottom(density);
        }
    }

    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
