/*
 * Draws two joined straight segments on a Canvas draw scope, using the stored colour. Each point
 * is placed as a fraction of the canvas width and height, so the shape scales with the canvas, and
 * the stroke width follows the smaller side.
 */
package app.renmeza;

import kotlin.jvm.functions.Function1;

import compat.ComposeCompat;

import h0.DrawScope;
import e0.Size;

import v5.Intrinsics;

public final class BatteryIconPainter implements Function1 {
    public final long color;
    public final float strokeWidth;

    public BatteryIconPainter(float strokeWidth, long color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        Intrinsics.f("$this$Canvas", drawScope);
        float width = Size.d(DrawScope.f(drawScope));
        float height = Size.b(DrawScope.f(drawScope));
        // Stroke width is the shorter side times strokeWidth; on a 100 by 50 canvas with
        // strokeWidth 0.1 it is 5.
        float min = Math.min(width, height) * this.strokeWidth;
        // The points run from (0.22w, 0.54h) to (0.42w, 0.74h) to (0.8w, 0.3h); on a 100 by 50
        // canvas they are (22, 27), (42, 37) and (80, 15).
        float x1 = 0.22f * width;
        float y1 = 0.54f * height;
        long packOffset = ComposeCompat.packOffset(x1, y1);
        float x2 = 0.42f * width;
        float y2 = 0.74f * height;
        long packOffset2 = ComposeCompat.packOffset(x2, y2);
        float x3 = width * 0.8f;
        float y3 = height * 0.3f;
        long packOffset3 = ComposeCompat.packOffset(x3, y3);
        long color = this.color;
        DrawScope.D(drawScope, color, packOffset, packOffset2, min, 1, 480);
        // The second segment starts at packOffset2, where the first one ends, so the two segments
        // meet at a shared corner.
        DrawScope.D(drawScope, color, packOffset2, packOffset3, min, 1, 480);
        return h5.E_2.a;
    }
}
