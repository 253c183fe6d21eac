/*
 * Builds the filled Abc icon on the first read of the property and returns the same ImageVector on
 * every later read. The getter checks a file-private field and sets up a builder for a 24 by 24 dp
 * image. It then grows a single path by alternating PathBuilder commands with outside calls that
 * take that PathBuilder plus a few numbers. The path data from the last such call goes to addPath
 * with a solid black fill and no stroke, and the built vector is stored before it is returned.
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
import q.CountdownUpdateScope
import r.RelativeCurves
import u.HttpClientFactory

val Icons.Filled.Abc: ImageVector
    get() {
        // Once the field holds a vector, reads return it without rebuilding.
        if (_abc != null) {
            return _abc!!
        }

        // The 24-unit viewport maps onto 24 dp, so one path unit draws as one dp at the default
        // size.
        val builder = ImageVector.Builder(
            name = "Filled.Abc",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        )
        // Shared helpers append runs of path commands between the inline ones.
        val pathBuilder = BCWidgetBeViewRestartLambda.startPath(21.0f, 11.0f, -1.5f, -0.5f, -2.0f)
        ClickLambda.addSegments(pathBuilder, 3.0f, 2.0f, 13.0f, 21.0f)
        pathBuilder.verticalLineToRelative(1.0f)
        // Relative commands offset from the current point: this curve ends 1 unit left and 1 unit
        // down, and the next line then runs 3 units left.
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        pathBuilder.horizontalLineToRelative(-3.0f)
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
        pathBuilder.verticalLineToRelative(-4.0f)
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        pathBuilder.horizontalLineToRelative(3.0f)
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        RelativeCurves.addRelativeSegments(pathBuilder, 11.0f, 8.0f, 10.0f, 5.0f)
        HttpClientFactory.addPathTail(pathBuilder, 6.5f, -1.5f, -2.0f, 15.0f)
        // This absolute command sets x to 3 and keeps the current y, unlike the relative commands
        // around it.
        pathBuilder.horizontalLineTo(3.0f)
        pathBuilder.verticalLineToRelative(-5.0f)
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
        pathBuilder.horizontalLineToRelative(3.0f)
        pathBuilder.curveTo(7.55f, 9.0f, 8.0f, 9.45f, 8.0f, 10.0f)
        StringFormatter.addPathSpan(pathBuilder, 6.5f, 10.5f, -2.0f, 12.0f)
        ClickLambda.addSegmentRun(pathBuilder, 2.0f, 10.5f, 13.5f, 12.0f)
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        pathBuilder.verticalLineToRelative(1.0f)
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
        HttpClientFactory.addShortRun(pathBuilder, -4.0f, 9.0f, 4.0f)
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
        pathBuilder.verticalLineToRelative(1.0f)
        pathBuilder.curveTo(14.5f, 11.55f, 14.05f, 12.0f, 13.5f, 12.0f)
        BottomDetailsCallback.addPathSteps(pathBuilder, 11.0f, 10.5f, 0.75f, 2.0f)
        ClickLambda.addSegmentChain(pathBuilder, 10.5f, 11.0f, 13.0f, 12.75f)
        // Every call above appends to the same PathBuilder in turn, so their order sets the
        // outline. The data returned by the last call becomes this path.
        _abc = builder.addPath(
            pathData = CountdownUpdateScope.completePath(pathBuilder, -2.0f, 0.75f, 2.0f, 12.75f),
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
        return _abc!!
    }

/**
 * Stays null until Abc is first read, and is visible only within this file.
 */
private var _abc: ImageVector? = null
