/*
 * Turns a short HTML string into a Compose Text. HtmlCompat parses the markup, the result is
 * reduced to its plain characters, and only the bold runs are re-applied as SpanStyles with the
 * theme text color and the bold font family. Other parsed spans, such as font color, are dropped.
 */
package com.component.mega645.presenter.ui.information.component

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.core.text.HtmlCompat
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun HtmlTextContent(
    html: String,
    modifier: Modifier = Modifier
) {
    val textColor = ThemeColor.text.neutralInvertNormal.toColor()
    val fontFamily = AppTypography.fontFamilyBold()
    // The cache is keyed only on html. textColor and fontFamily are captured when the string is
    // built, and the string is rebuilt only when html changes.
    val annotatedString = remember(html) {
        buildAnnotatedString {
            val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // The text is appended at offset 0 of an empty builder, so span offsets from spanned
            // apply unchanged. For example, "a <b>bc</b>" gives the text "a bc" with bold from 2
            // to 4.
            append(spanned.toString())

            // Only bold spans from the HTML are carried over as styles
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach { span ->
                if (span.style == Typeface.BOLD) {
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)

                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            color = textColor,
                            fontFamily = fontFamily
                        ),
                        start = start,
                        end = end
                    )
                }
            }
        }
    }
    // The base style sets the regular body font and the same theme color, so the bold runs differ
    // from the rest of the text only in weight and font family.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = AppTypography.bodyMediumRegular().copy(
            color = ThemeColor.text.neutralInvertNormal.toColor(),
            textAlign = TextAlign.Start
        )
    )
}
