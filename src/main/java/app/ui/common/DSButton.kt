/*
 * Draws a design-system button whose shape, fill, border, click handling and loading indicator are
 * all derived from its variant and its enabled and loading flags. Colour lists are turned by
 * brushFromColors into nothing, one solid Color or a gradient Brush, and then applied as a
 * background or a border. A private helper honours the requested gradient type, while the public
 * overload takes none and always produces a horizontal gradient for two or more colours.
 */
package app.ui.common

import app.compose.modifiers.GradientType
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.modifiers.debounceClickable

// Design System button.
//
// Styles:
//   GHOST   → no background, no border
//   OUTLINE → 1dp border drawn with `colors`
//   PRIMARY → background filled with `colors`
//   PILL    → background from `disabledColors` + 1dp border drawn with `colors`, fully rounded corners
//
// Loading: all color alphas × 0.4f, label at half alpha, click disabled, small CircularProgressIndicator shown.

@Composable
fun DSButton(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    colors: List<Color> = emptyList(),
    disabledColors: List<Color> = listOf(Color.Transparent),
    buttonStyle: ButtonVariant,
    textModifier: Modifier = Modifier,
    height: Dp = 48.dp,
    maxLines: Int = Int.MAX_VALUE,
    cornerRadius: Dp = 8.dp,
    iconSpacing: Dp = 4.dp,
    fillMaxWidth: Boolean = true,
    enabled: Boolean = true,
    loading: Boolean = false,
    showProgress: Boolean = true,
    gradientType: GradientType = GradientType.LINEAR,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) is a percentage, so PILL corners are half the height and cornerRadius
    // is ignored for that variant.
    val shape = when (buttonStyle) {
        ButtonVariant.PILL -> RoundedCornerShape(50)
        else -> RoundedCornerShape(cornerRadius)
    }

    val baseColors = colors
    val fillColors = if (loading) {
        // copy replaces each colour's alpha with exactly 0.4 rather than scaling it, so a colour
        // at alpha 0.2 also ends at 0.4.
        baseColors.map { it.copy(alpha = 0.4f) }
    } else baseColors
    // With the default empty colors list this is null, so every variant draws no fill and no
    // border.
    val fill = fillColors.brushFromColors(gradientType)

    // Only the click handler depends on this flag; a disabled but not loading button keeps full
    // colours and label alpha.
    val isEffActive = enabled && !loading

    // Only the PILL variant uses this fill, through disabledModifier. The default single
    // Transparent colour yields a plain Color.
    val disabledFill = (if (loading) disabledColors.map { it.copy(alpha = 0.4f) } else disabledColors).brushFromColors(gradientType)

    // Background from the second color list — brush overload for gradients
    val disabledModifier = when (disabledFill) {
        is Color -> Modifier.background(disabledFill, shape)
        is Brush -> Modifier.background(disabledFill, shape)
        else -> Modifier
    }

    // Applied to the label alone; the icon and progress indicator keep full opacity.
    val alpha = if (loading) {
        0.5f
    } else {
        1.0f
    }

    // The Color and Brush branches are needed because brushFromColors returns Any?, and background
    // and border have separate overloads for each type.
    val fillModifier = when (buttonStyle) {
        ButtonVariant.GHOST -> Modifier
        ButtonVariant.OUTLINE -> when (fill) {
            is Color -> Modifier.border(1.dp, fill, shape)
            is Brush -> Modifier.border(1.dp, fill, shape)
            else -> Modifier
        }
        ButtonVariant.PRIMARY -> when (fill) {
            is Color -> Modifier.background(fill, shape)
            is Brush -> Modifier.background(fill, shape)
            else -> Modifier
        }
        // Chaining puts the background before the border, so the 1dp outline is drawn over the
        // PILL fill.
        ButtonVariant.PILL -> disabledModifier.then(when (fill) {
            is Color -> Modifier.border(1.dp, fill, shape)
            is Brush -> Modifier.border(1.dp, fill, shape)
            else -> Modifier
        })
    }

    // Click modifier — disabled when loading
    val interModifier = if (isEffActive) Modifier.debounceClickable(onClick = onClick) else Modifier

    // Wrap content unless fillMaxWidth is set.
    val widthModifier = if (fillMaxWidth) Modifier.fillMaxWidth() else Modifier

    // The caller's modifier comes first, so its padding or size sits outside the height, fill and
    // click area. background and border take the shape themselves, so the final clip only trims
    // the content.
    Box(
        modifier = modifier
            .height(height)
            .then(fillModifier)
            .then(interModifier)
            .then(widthModifier)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ── Leading icon ──
            if (leadingIcon != null) {
                leadingIcon()
                // The gap appears only with an icon, so an icon-less label stays exactly centred.
                Spacer(Modifier.width(iconSpacing))
            }

            // ── Label ──
            Text(
                text = text,
                modifier = textModifier.alpha(alpha),
                style = style,
                maxLines = maxLines,
            )

            // ── Loading indicator ──
            if (loading && showProgress) {
                // This gap is a fixed 8dp and does not follow iconSpacing.
                Spacer(Modifier.width(8.dp))
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

/**
 * LINEAR falls into the else branch. For example, [red] returns the red Color, and [red, blue]
 * with LINEAR returns a horizontal gradient.
 */
private fun List<Color>.brushFromColors(gradientType: GradientType): Any? = when {
    isEmpty() -> null
    size == 1 -> first()
    else -> when (gradientType) {
        GradientType.VERTICAL -> Brush.verticalGradient(this)
        GradientType.RADIAL -> Brush.radialGradient(this)
        else -> Brush.horizontalGradient(this)
    }
}

// Returns null for an empty list, a single Color, or a gradient Brush.
fun List<Color>.brushFromColors(): Any? {
    // The type is fixed, so two or more colours always take the horizontal branch.
    val gradientType = GradientType.LINEAR
    return when {
        this.isEmpty() -> null
        this.size == 1 -> this.first()
        else -> when (gradientType) {
            GradientType.LINEAR -> Brush.horizontalGradient(this)
            GradientType.VERTICAL -> Brush.verticalGradient(this)
            GradientType.RADIAL -> Brush.radialGradient(this)
            else -> Brush.horizontalGradient(this)
        }
    }
}
