/*
 * Static wrappers over text cursor, RenderNode, canvas and view calls; each method forwards to one
 * platform call with fixed arguments.
 */
package app.fentaria.scan;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;

public abstract class RenderCompat {

    public static int nextTextRunCursor(TextPaint paint, CharSequence text, int start, int limit) {
        // Treats text from 0 to start as left-to-right context and returns the nearest valid
        // cursor position after offset limit.
        return paint.getTextRunCursor(
            text, 0, start, false, limit, Paint.CURSOR_AFTER
        );
    }

    public static int previousTextRunCursor(TextPaint paint, CharSequence text, int start, int limit) {
        return paint.getTextRunCursor(
            text, 0, start, false, limit, Paint.CURSOR_BEFORE
        );
    }

    public static RenderNode createComposeRenderNode() {
        // The name only labels the node for debugging.
        return new RenderNode("Compose");
    }

    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static void offsetVertically(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void drawColorWithBlend(Canvas canvas, BlendMode blendMode) {
        // Color 0 is fully transparent, so the result comes only from the blend mode; CLEAR, for
        // example, erases the canvas.
        canvas.drawColor(0, blendMode);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
