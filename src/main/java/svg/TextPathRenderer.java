/*
 * Walks text chunks either to collect their glyph outlines into a Path (mode 0, from the
 * constructor taking a Path) or to grow a bounding RectF (mode 1). renderText handles one chunk
 * and advances x by its measured width, so consecutive chunks line up. clipAccepts returns false
 * for textPath references; in rectangle mode it first adds the referenced path's bounds to the
 * rectangle.
 */
package svg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import render.TextProcessor;

public final class TextPathRenderer extends TextProcessor {
    public final int mode;
    public final SvgCanvas state;
    public float      x;
    public final float y;
    /**
     * Holds a Path in mode 0 or a RectF in mode 1, and the casts in both methods rely on mode and
     * result being set together.
     */
    public final Object result;

    public TextPathRenderer(SvgCanvas state, float x, float y)
    {
        super();
        this.mode = 1;
        this.state = state;
        this.result = new RectF();
        this.x = x;
        this.y = y;
    }

    public TextPathRenderer(SvgCanvas state, float x, float y, Path p)
    {
        super();
        this.mode = 0;
        this.state = state;
        this.x = x;
        this.y = y;
        this.result = p;
    }

    @Override
    public final void renderText(String text)
    {
        switch (this.mode) {
            case 0:
                // draw it
                if (this.state.shouldDraw()) {
                    Path textPath = new Path();
                    this.state.state.fillPaint.getTextPath(text, 0, text.length(), this.x, this.y, textPath);
                    ((Path) this.result).addPath(textPath);
                }

                // The advance happens even when nothing is drawn, so hidden text still takes its
                // space. For example, x = 10 with a chunk 25 wide leaves x = 35 for the next
                // chunk.
                this.x += this.state.state.fillPaint.measureText(text);
                break;
            default:
                {
                    SvgCanvas svgCanvas = this.state;
                    if (svgCanvas.shouldDraw()) {
                        Rect textBounds = new Rect();
                        svgCanvas.state.fillPaint.getTextBounds(text, 0, text.length(), textBounds);
                        RectF bbox = new RectF(textBounds);
                        // Text bounds are measured relative to the origin, so they are shifted to
                        // the current pen position before being merged.
                        bbox.offset(this.x, this.y);
                        ((RectF) this.result).union(bbox);
                    }

                    this.x += svgCanvas.state.fillPaint.measureText(text);
                    break;
                }
        }
    }

    @Override
    public final boolean clipAccepts(SvgElement obj)
    {
        switch (this.mode) {
            case 0:
                if (obj instanceof TextPathRef) { // textPath not supported in <clipPath>
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                    return false;
                }
                break;
            default:
                if (obj instanceof TextPathRef) {
                    TextPathRef ref = (TextPathRef) obj;

                    SvgObject ref2 = obj.document.getElementById(ref.href);

                    if (ref2 == null) {
                        SvgCanvas.warn("TextPath path reference '%s' not found", ref.href);
                        return false;
                    }

                    // The referenced element must be a PathNode; any other type makes this cast
                    // throw ClassCastException.
                    PathNode pathElem = (PathNode) ref2;
                    PathConverter pb = new PathConverter(pathElem.pathData);

                    Matrix m = pathElem.transform;
                    // The path's own transform is applied before measuring, so the merged bounds
                    // include it.
                    if (m != null) {
                        pb.path.transform(m);
                    }

                    RectF bounds = new RectF();
                    pb.path.computeBounds(bounds, true);
                    ((RectF) this.result).union(bounds);
                    return false;
                }
                break;
        }
        return true;
    }
}
