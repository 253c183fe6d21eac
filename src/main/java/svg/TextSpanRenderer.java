package svg;

import render.TextProcessor;

/**
 * Draws text runs one after another from (x, y), moving x forward by each run's measured width.
 */
public class TextSpanRenderer extends TextProcessor {
    public final SvgCanvas  state;

    public float  x;
    public float  y;

    public TextSpanRenderer(SvgCanvas state, float x, float y)
    {
        this.state = state;
        this.x = x;
        this.y = y;
    }

    /**
     * x advances even when shouldDraw() is false, so later runs keep their positions when this one
     * is skipped.
     */
    @Override
    public void renderText(String text)
    {
        // draw it
        if (state.shouldDraw()) {
            RenderState renderState = state.state;
            if (renderState.fillEnabled)
                state.canvas.drawText(text, x, y, renderState.fillPaint);
            if (state.state.strokeEnabled)
                state.canvas.drawText(text, x, y, state.state.strokePaint);
        }

        // Move the final x-position to where the end of the drawn string should be
        x += state.state.fillPaint.measureText(text);
    }
}
