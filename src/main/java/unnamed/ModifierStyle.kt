package unnamed

import androidx.compose.ui.Modifier

object ModifierStyle {
    /** The modifier clipped to corners of the given radius, in dp. */
    fun styled(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius)
}
