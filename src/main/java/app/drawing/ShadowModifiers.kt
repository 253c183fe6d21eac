package app.drawing

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A blurred copy of the shape in the given colour, drawn behind the content and moved by the
 * offsets; spread grows it to the right and down. A zero blur gives a sharp copy.
 */
fun Modifier.dropShadow(
    shape: Shape = RectangleShape,
    color: Color,
    blur: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
): Modifier = drawBehind(ShapeBlurDraw(spread, shape, color, blur, offsetX, offsetY))

/** A rectangular shadow of the given blur and vertical offset, under a background of its own. */
fun Modifier.dropShadow(blur: Dp, offsetY: Dp, color: Color, background: Color): Modifier =
    dropShadow(color = color, blur = blur, offsetY = offsetY).background(background)

/** A glow of the shape: a blurred copy in the given colour behind the content. */
fun Modifier.coloredShadow(shape: Shape, color: Color, blur: Dp, offsetY: Dp = 0.dp, offsetX: Dp = 0.dp): Modifier =
    dropShadow(shape, color, blur, offsetY, offsetX)

/** The rectangular shadow of [coloredShadow] with square corners. */
fun Modifier.coloredShadow(color: Color, radius: Dp, offsetX: Dp, offsetY: Dp): Modifier =
    coloredShadow(color, radius, offsetX, offsetY, 0.dp)

/**
 * A shadow inside the edges, drawn over the content: a rounded rectangle of the colour with a
 * blurred, offset copy cut out of it.
 */
fun Modifier.innerShadow(
    color: Color,
    cornerRadius: Dp,
    blurRadius: Dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    strokeWidth: Dp = 0.dp
): Modifier = drawWithContent(InnerShadowDraw(color, cornerRadius, blurRadius, offsetX, offsetY, strokeWidth))

fun Modifier.shadow(color: Color, blurRadius: Dp, offsetY: Dp = 0.dp, offsetX: Dp = 0.dp): Modifier =
    dropShadow(color = color, blur = blurRadius, offsetY = offsetY, offsetX = offsetX)

fun Modifier.withShadow(shape: Shape, spread: Dp, offsetY: Dp, startColor: Color): Modifier =
    dropShadow(shape, startColor, blur = spread, offsetY = offsetY)

fun dropShadowModifier(modifier: Modifier, shape: Shape, shadow: Color, blurRadius: Dp, spread: Dp = 0.dp): Modifier =
    modifier.dropShadow(shape, shadow, blur = blurRadius, spread = spread)

fun Modifier.clipShapeModifier(
    shape: Shape,
    backgroundColor: Color,
    blurRadius: Dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = dropShadow(shape, backgroundColor, blurRadius, offsetY, offsetX)

fun Modifier.clipRoundedBackground(shape: Shape, color: Color, blur: Dp, placeHolder: Dp = 0.dp): Modifier =
    dropShadow(shape, color, blur, offsetY = placeHolder)

/** Clips the content to corners of the given radius. */
fun Modifier.clipShape(shape: Dp): Modifier = clip(RoundedCornerShape(shape))

fun Modifier.clipShape(blur: Dp, offsetY: Dp, color: Color, background: Color): Modifier =
    dropShadow(blur, offsetY, color, background)

fun clipWithRadius(modifier: Modifier, radius: Dp): Modifier = modifier.clip(RoundedCornerShape(radius))

fun Modifier.shadowedModifier(shape: Shape, shadowColor: Color, borderRadius: Dp, offsetY: Dp = 0.dp): Modifier =
    dropShadow(shape, shadowColor, blur = borderRadius, offsetY = offsetY)
