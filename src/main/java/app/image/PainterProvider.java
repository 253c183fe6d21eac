/*
 * Contract for anything that can hand back a Compose Painter on request.
 */
package app.image;

import androidx.compose.ui.graphics.painter.Painter;

public interface PainterProvider {
    Painter getPainter();
}
