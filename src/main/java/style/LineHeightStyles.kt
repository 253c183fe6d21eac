package style

import androidx.compose.ui.text.style.LineHeightStyle

/** Line heights with the text centred in each line and no trimming at the first and last. */
object LineHeightStyles {
    val Standard: LineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
    val mono: LineHeightStyle = Standard
}
