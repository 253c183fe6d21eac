/*
 * Builds the filled AddBox icon on the first read of the property and returns the stored
 * ImageVector on later reads. An outside call begins the single path, inline PathBuilder commands
 * trace it, and further outside calls continue it. Data from a final call goes to addPath with a
 * black fill and no stroke.
 */
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import l.StringFormatter
import q.BCWidgetBeViewRestartLambda
import q.BottomDetailsCallback
import q.ClickLambda
import u.HttpClientFactory

val Icons.Filled.AddBox: ImageVector
    get() {
        if (_addBox != null) {
            return _addBox!!
        }

        val builder = ImageVector.Builder(
            name = "Filled.AddBox",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        // Shared helpers append runs of path commands between the inline ones.
        val pathBuilder = StringFormatter.startPathFrom(19.0f, 3.0f, 5.0f, 3.0f)
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        // Each straight side runs 14 units, and each corner curve moves the pen 2 units on both
        // axes, so the outline spans 18 units across.
        pathBuilder.verticalLineToRelative(14.0f)
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
        pathBuilder.horizontalLineToRelative(14.0f)
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        // Unlike its neighbours, this lineTo uses absolute coordinates.
        pathBuilder.lineTo(21.0f, 5.0f)
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
        BCWidgetBeViewRestartLambda.addPathSection(pathBuilder, 17.0f, 13.0f, -4.0f, 4.0f)
        ClickLambda.addSegmentSeries(pathBuilder, -2.0f, -4.0f, 7.0f, 13.0f)
        BottomDetailsCallback.addPathPiece(pathBuilder, -2.0f, 4.0f, 11.0f, 7.0f)
        _addBox = builder.addPath(
            pathData = HttpClientFactory.endPath(pathBuilder, 2.0f, 4.0f, 4.0f, 2.0f),
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f
        ).build()
        return _addBox!!
    }

/**
 * Stays null until AddBox is first read.
 */
private var _addBox: ImageVector? = null
