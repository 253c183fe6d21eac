/*
 * Compose Painter that draws an e1.l_2 image onto the native Android canvas, stretched to fill the
 * draw area. Its intrinsic size comes from the image's width and height. onDraw scales the canvas
 * so those dimensions map onto the current draw size, then lets the image draw itself.
 */
package app.image;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageResourcePainter extends Painter {
    public final e1.l_2 image;

    public ImageResourcePainter(e1.l_2 image) {
        this.image = image;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        e1.l_2 image = this.image;
        // Missing dimensions are reported as NaN
        int width = image.getWidth();
        float intrinsicWidth = width > 0 ? width : Float.NaN;
        int height = image.getHeight();
        float intrinsicHeight = height > 0 ? height : Float.NaN;
        // Packs both floats into one long, with the width's bits in the high 32 and the height's
        // in the low 32. For example, a 40x20 image yields floatToRawIntBits(40f) shifted left 32,
        // ORed with the masked bits of 20f.
        return Size.constructor_impl(((long) Float.floatToRawIntBits(intrinsicWidth) << 32) | (Float.floatToRawIntBits(intrinsicHeight) & 4294967295L));
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        e1.l_2 image = this.image;
        int width = image.getWidth();
        // The scale maps image pixels to draw pixels: a 50-wide image in a 200-wide area gives
        // 200/50 = 4. A zero or negative width leaves the scale at 1 instead of dividing by it.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / width : 1.0f;
        int height = image.getHeight();
        // The height is scaled independently, so the aspect ratio is not preserved. For example, a
        // 50x50 image in a 200x100 area is drawn at scales 4 and 2.
        float scaleY = height > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) / height : 1.0f;
        long origin = Offset.Companion.getZero_F1C5BW0();
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize_NH_jbRc();
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, origin);
            image.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            androidx.collection.a_2.y(drawContext, previousSize);
        }
    }
}
