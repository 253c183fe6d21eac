/*
 * Provides string helpers: one reformats an ISO zoned timestamp into device-local time, and the
 * other turns a string resource carrying underline and style spans into a Compose AnnotatedString.
 * The resource helper reads typography values on every call, outside remember, but builds the
 * annotated text only once per resource id.
 */
package com.component.common.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.component.common.theme.AppTypography
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object StringExt {

    /**
     * Parses an ISO-8601 zoned date-time, moves it to the device zone and formats it; the default
     * pattern gives day/month/year followed by hour:minute.
     */
    fun String.toFormattedDate(pattern: String? = null): String {
        return try {
            val inputFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
            val outputFormatter = DateTimeFormatter.ofPattern(pattern ?: "dd/MM/yyyy HH:mm")
            val zonedDateTime = ZonedDateTime.parse(this, inputFormatter)
            // The instant is kept and only the zone changes, so a UTC input is shown as the
            // device's wall-clock time.
            val localDateTime = zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
            localDateTime.format(outputFormatter)
        } catch (e: Exception) {
            // Any parse or pattern error returns the input unchanged instead of throwing.
            this //fallback
        }
    }

    /**
     * Underline spans in the resource become underline styles, and style spans take the bold or
     * italic body typography; a resource without spans comes back as plain text.
     */
    @Composable
    fun annotatedStringResource(
        @StringRes id: Int
    ): AnnotatedString {
        val resources = LocalContext.current.resources

        // A missing font weight falls back to Normal, while size and family are passed through as
        // they are.
        val boldWeight = AppTypography.bodyMediumBold().fontWeight ?: FontWeight.Normal
        val boldSize = AppTypography.bodyMediumBold().fontSize
        val boldFamily = AppTypography.bodyMediumBold().fontFamily

        val italicWeight = AppTypography.bodyMediumItalic().fontWeight ?: FontWeight.Normal
        val italicSize = AppTypography.bodyMediumItalic().fontSize
        val italicFamily = AppTypography.bodyMediumItalic().fontFamily

        // Keyed only on id, so a change in typography or resources alone does not rebuild the
        // cached string.
        return remember(id) {
            val text = resources.getText(id)
            if (text is Spanned) {
                buildList {
                    // Span offsets taken from the Spanned text line up with the plain string built
                    // below, because toString keeps the same characters.
                    val spans: Array<out UnderlineSpan> =
                        text.getSpans(0, text.length, UnderlineSpan::class.java)
                    spans.forEach {
                        add(
                            element = AnnotatedString.Range(
                                item = SpanStyle(textDecoration = TextDecoration.Underline),
                                start = text.getSpanStart(it),
                                end = text.getSpanEnd(it)
                            )
                        )
                    }

                    val styleSpans =
                        text.getSpans(0, text.length, StyleSpan::class.java) as Array<StyleSpan>
                    styleSpans.forEach {
                        // Any style other than ITALIC, including BOLD_ITALIC, gets the bold
                        // typography.
                        val isItalic = it.style == Typeface.ITALIC
                        // Choose weight and size dynamically
                        val fontWeight = if (isItalic) italicWeight else boldWeight
                        val fontSize = if (isItalic) italicSize else boldSize
                        val fontFamily = if (isItalic) italicFamily else boldFamily
                        add(
                            element = AnnotatedString.Range(
                                item = SpanStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily),
                                start = text.getSpanStart(it),
                                end = text.getSpanEnd(it)
                            )
                        )
                    }
                }.let { annotations ->
                    AnnotatedString(text.toString(), spanStyles = annotations)
                }
            } else AnnotatedString(text.toString())
        }
    }
}
