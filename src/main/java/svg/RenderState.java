/*
 * Holds the drawing state: separate fill and stroke paints, whether each is enabled, their paint
 * specs, a style flag and a font cache. The no-argument constructor sets up both paints
 * identically except for fill or stroke style. The copy constructor gives the copy its own Paint
 * and Spec objects, so changing them leaves the source's objects untouched.
 */
package svg;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class RenderState {
    public final Paint           fillPaint;
    public final Paint           strokePaint;
    public final FontCache fontCache;
    public boolean               fillEnabled;
    public boolean               strokeEnabled;
    public Spec     fillPaintSpec;
    public Spec     strokePaintSpec;
    public boolean               hasStyle;

    public RenderState()
    {
        this.fillPaint = new Paint();
        this.fillPaint.setFlags(193);
        this.fillPaint.setHinting(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setTypeface(Typeface.DEFAULT);
        this.strokePaint = new Paint();
        this.strokePaint.setFlags(193);
        this.strokePaint.setHinting(0);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT);
        this.fontCache = FontCache.getInstance();
    }

    public RenderState(RenderState other)
    {
        this.fillEnabled = other.fillEnabled;
        this.strokeEnabled = other.strokeEnabled;
        this.fillPaint = new Paint(other.fillPaint);
        this.strokePaint = new Paint(other.strokePaint);
        // A null spec stays null in the copy rather than being created.
        if (other.fillPaintSpec != null)
            this.fillPaintSpec = new Spec(other.fillPaintSpec);
        if (other.strokePaintSpec != null)
            this.strokePaintSpec = new Spec(other.strokePaintSpec);
        this.hasStyle = other.hasStyle;
        FontCache cache;
        // If cloning the font cache throws, the error is logged and the copy uses the cache from
        // getInstance instead of failing.
        try {
            cache = (FontCache) other.fontCache.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            cache = FontCache.getInstance();
        }
        this.fontCache = cache;
    }
}
