/*
 * Builds the app's Compose text styles from font files bundled in assets. fontFamilyFromAssets
 * turns an asset path into a FontFamily. title, titleItalic, body and bodyItalic pick a file by
 * weight and wrap it in a white TextStyle with a centred 20sp line height. Every named style below
 * derives from one of these by copy, which overrides the size and usually the line height. All of
 * it must run inside composition, because it reads LocalContext.
 */
package com.component.lodemd5.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Typeface.createFromAsset throws if the asset path is missing, so a misspelt file name fails on
 * first composition instead of falling back to a default font.
 */
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
    val context = LocalContext.current
    // Keyed on path, so recompositions with the same path reuse the loaded Typeface and a new path
    // loads again. The FontFamily wrapper is still rebuilt on every call.
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }
    return FontFamily(typeface)
}

@Suppress("MemberVisibilityCanBePrivate")
object AppTypography {
    // Asset folders holding the bundled font files
    val path = "fonts"
    /**
     * Resolves to fonts/title, so title() with its default Bold weight loads
     * fonts/title/barlow_condensed_bold.ttf.
     */
    val title = "$path/title"
    val body = "$path/body"

    /**
     * Only Bold gets the bold file. Any other weight loads the regular file, while fontWeight
     * still carries the requested weight. Center alignment with Trim.None splits the extra line
     * height evenly above and below every line, the first and last included.
     */
    @Composable
    fun title(weight: FontWeight = FontWeight.Bold) = TextStyle(
        color = Color.White, fontWeight = weight, fontFamily = fontFamilyFromAssets(
            when (weight) {
                FontWeight.Bold -> "$title/barlow_condensed_bold.ttf"
                else -> "$title/barlow_condensed_regular.ttf"
            }
        ), lineHeight = 20.sp, lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
        )
    )

    /**
     * Uses the same weight rule with italic files: Bold maps to bold italic and anything else to
     * plain italic.
     */
    @Composable
    fun titleItalic(weight: FontWeight = FontWeight.Bold) = TextStyle(
        color = Color.White, fontWeight = weight, fontFamily = fontFamilyFromAssets(
            when (weight) {
                FontWeight.Bold -> "$title/barlow_condensed_bold_italic.ttf"
                else -> "$title/barlow_condensed_italic.ttf"
            }
        ), lineHeight = 20.sp, lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
        )
    )

    /**
     * Five weights have their own file. Thin, ExtraLight, ExtraBold, Black or any custom weight
     * fall back to the regular file.
     */
    @Composable
    fun familyBody(weight: FontWeight): FontFamily = fontFamilyFromAssets(
        when (weight) {
            FontWeight.Light -> "$body/bai_jamjuree_light.ttf"
            FontWeight.Normal -> "$body/bai_jamjuree_regular.ttf"
            FontWeight.Medium -> "$body/bai_jamjuree_medium.ttf"
            FontWeight.SemiBold -> "$body/bai_jamjuree_semi_bold.ttf"
            FontWeight.Bold -> "$body/bai_jamjuree_bold.ttf"
            else -> "$body/bai_jamjuree_regular.ttf"
        }
    )

    @Composable
    fun body(weight: FontWeight) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = familyBody(weight),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
        )
    )

    /**
     * The italic body faces exist only in bold and regular, so Medium or SemiBold load the plain
     * italic file.
     */
    @Composable
    fun bodyItalic(weight: FontWeight): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = fontFamilyFromAssets(
                when (weight) {
                    FontWeight.Bold -> "$body/bai_jamjuree_bold_italic.ttf"
                    else -> "$body/bai_jamjuree_italic.ttf"
                }
            ),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center, trim = LineHeightStyle.Trim.None
            )
        )
    }

    /**
     * These copy the Bold title() and replace both fontSize and lineHeight; for example, headingH1
     * is 36sp text on a 52sp line.
     */
    @Composable
    fun headingH1() = title().copy(fontSize = 36.sp, lineHeight = 52.sp)

    @Composable
    fun headingH2() = title().copy(fontSize = 32.sp, lineHeight = 48.sp)

    @Composable
    fun headingH3() = title().copy(fontSize = 24.sp, lineHeight = 20.sp)

    @Composable
    fun headingH4() = title().copy(fontSize = 20.sp, lineHeight = 28.sp)

    @Composable
    fun headingH5() = title().copy(fontSize = 16.sp, lineHeight = 20.sp)

    @Composable
    fun headingH5Italic() = titleItalic().copy(fontSize = 16.sp, lineHeight = 20.sp)

    @Composable
    fun headingH6() = title().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun headingH7() = title().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun displayLarge() = title().copy(fontSize = 96.sp, lineHeight = 96.sp)

    @Composable
    fun displayMedium() = title().copy(fontSize = 88.sp, lineHeight = 88.sp)

    @Composable
    fun displaySmall() = title().copy(fontSize = 72.sp, lineHeight = 72.sp)

    /**
     * This is 16sp text on a 24sp line. The medium, small and extra-small sets copy these styles
     * and replace both values, so only the font, weight and colour carry over.
     */
    @Composable
    fun bodyLargeRegular() = body(FontWeight.Normal).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeItalic() = bodyItalic(FontWeight.Normal).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeBold() = body(FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeBoldItalic() =
        bodyItalic(FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyMediumRegular() = bodyLargeRegular().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumItalic() = bodyLargeItalic().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumBold() = bodyLargeBold().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumBoldItalic() = bodyLargeBoldItalic().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodySmallRegular() = bodyLargeRegular().copy(fontSize = 12.sp, lineHeight = 12.sp)

    @Composable
    fun bodySmallItalic() = bodyLargeItalic().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallBold() = bodyLargeBold().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallBoldItalic() = bodyLargeBoldItalic().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodyXSmallRegular() = bodyLargeRegular().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallItalic() = bodyLargeItalic().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallBold() = bodyLargeBold().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallBoldItalic() = bodyLargeBoldItalic().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXXSmallBoldItalic() = bodyLargeBoldItalic().copy(fontSize = 8.sp, lineHeight = 10.sp)

    @Composable
    fun captionLargeRegular() = bodyLargeRegular().copy(fontSize = 12.sp, lineHeight = 12.sp)

    @Composable
    fun captionLargeItalic() = bodyLargeItalic().copy(fontSize = 12.sp, lineHeight = 12.sp)

    @Composable
    fun captionLargeBold() = bodyLargeBold().copy(fontSize = 12.sp, lineHeight = 12.sp)

    /**
     * Changes only fontSize and keeps the 12sp line height of captionLarge, giving 10sp text
     * centred on a 12sp line.
     */
    @Composable
    fun captionMediumRegular() = captionLargeRegular().copy(fontSize = 10.sp)

    @Composable
    fun captionMediumItalic() = captionLargeItalic().copy(fontSize = 10.sp)

    @Composable
    fun captionMediumBold() = captionLargeBold().copy(fontSize = 10.sp)

    /**
     * Sets both values to 8sp, so the line height matches the text size again.
     */
    @Composable
    fun captionSmallRegular() =
        captionLargeRegular().copy(fontSize = 8.sp, lineHeight = 8.sp)

    @Composable
    fun captionSmallItalic() =
        captionLargeItalic().copy(fontSize = 8.sp, lineHeight = 8.sp)

    @Composable
    fun captionSmallBold() =
        captionLargeBold().copy(fontSize = 8.sp, lineHeight = 8.sp)


}
