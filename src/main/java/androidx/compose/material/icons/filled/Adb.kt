/*
 * Builds the filled Adb icon on the first read of the property, keeps it in a file-private field
 * and returns that same ImageVector afterwards. The getter sets up a 24 by 24 dp builder and opens
 * one path with an outside call that takes a start point. It then adds several subpaths through
 * inline PathBuilder commands and outside calls. A final call supplies the path data, which goes
 * straight into addPath with a black fill and no stroke.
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
import q.BottomDetailsCallback
import q.ClickLambda
import q.IndexedFactory

val Icons.Filled.Adb: ImageVector
    get() {
        if (_adb != null) {
            return _adb!!
        }

        val builder = ImageVector.Builder(
            name = "Filled.Adb",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        // Shared helpers append runs of path commands between the inline ones.
        val pathBuilder = BottomDetailsCallback.startPathAt(5.0f, 16.0f)
        pathBuilder.curveToRelative(0.0f, 3.87f, 3.13f, 7.0f, 7.0f, 7.0f)
        // A reflective curve mirrors the previous curve's second control point through the current
        // point. That control point sat 3.87 units left of its curve's end, so this curve's first
        // control point sits 3.87 units right of the current point.
        pathBuilder.reflectiveCurveToRelative(7.0f, -3.13f, 7.0f, -7.0f)
        ClickLambda.addSegmentGroup(pathBuilder, -4.0f, 5.0f, 12.0f, 4.0f)
        pathBuilder.moveTo(16.12f, 4.37f)
        pathBuilder.lineToRelative(2.1f, -2.1f)
        pathBuilder.lineToRelative(-0.82f, -0.83f)
        pathBuilder.lineToRelative(-2.3f, 2.31f)
        pathBuilder.curveTo(14.16f, 3.28f, 13.12f, 3.0f, 12.0f, 3.0f)
        pathBuilder.reflectiveCurveToRelative(-2.16f, 0.28f, -3.09f, 0.75f)
        pathBuilder.lineTo(6.6f, 1.44f)
        pathBuilder.lineToRelative(-0.82f, 0.83f)
        pathBuilder.lineToRelative(2.1f, 2.1f)
        pathBuilder.curveTo(6.14f, 5.64f, 5.0f, 7.68f, 5.0f, 10.0f)
        IndexedFactory.addShortSegments(pathBuilder, 1.0f, 14.0f, -1.0f)
        pathBuilder.curveToRelative(0.0f, -2.32f, -1.14f, -4.36f, -2.88f, -5.63f)
        // close draws back to (16.12, 4.37), where the current subpath began.
        pathBuilder.close()
        // A new subpath starts at (9, 9). Four curves, each moving one unit on both axes, pass
        // through (8, 8), (9, 7) and (10, 8) and return to (9, 9), a closed loop around (9, 8).
        pathBuilder.moveTo(9.0f, 9.0f)
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f)
        pathBuilder.close()
        // Repeats the first three curves of that loop six units to the right. The final call's
        // arguments match those of the earlier loop's fourth curve.
        pathBuilder.moveTo(15.0f, 9.0f)
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f)
        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
        _adb = builder.addPath(
            pathData = BottomDetailsCallback.finishPath(pathBuilder, -0.45f, 1.0f, -1.0f, 1.0f),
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
        return _adb!!
    }

private var _adb: ImageVector? = null
