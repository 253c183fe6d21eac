package com.component.sb.presenter.ui.bottomsheet.authenticate

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp

/**
 * Draws the content only inside a rounded band at the bottom: [horizontal] in from each side,
 * [bottom] up from the bottom edge, [height] high, with [cornerRadius] corners (the tab bar's place).
 */
fun Modifier.bottomBlur(horizontal: Dp, bottom: Dp, height: Dp, cornerRadius: Dp): Modifier = drawWithContent {
    val band = Path().apply {
        addRoundRect(
            RoundRect(
                left = horizontal.toPx(),
                top = size.height - bottom.toPx() - height.toPx(),
                right = size.width - horizontal.toPx(),
                bottom = size.height - bottom.toPx(),
                cornerRadius = CornerRadius(cornerRadius.toPx()),
            )
        )
    }
    clipPath(band) { this@drawWithContent.drawContent() }
}

/** The highlighted text of [highlights] that the character [offset] of [fullText] falls in, if any. */
fun highlightAt(fullText: String, highlights: List<String>, offset: Int): String? =
    highlights.firstOrNull { highlight ->
        val start = fullText.indexOf(highlight)
        start >= 0 && offset in start until start + highlight.length
    }
