package com.component.ldst.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

@Composable
fun fontFamilyFromAssets(fileName: String): FontFamily {
    val context = LocalContext.current
    // Keyed on fileName, so the asset is loaded once and reloaded only when fileName changes.
    val typeface: Typeface = remember(fileName) { Typeface.createFromAsset(context.assets, fileName) }

    return FontFamily(typeface)
}


/**
 * App Typography
 */
object AppTypography {

    /**
     * Path where font folder placed
     */
    private const val PATH = "fonts"

    /**
     * Body / Paragraph Font Family
     */
    private const val BODY = "$PATH/body"

    /**
     * Title / Headline Font Family
     */
    private const val TITLE = "$PATH/title"

    /**
     * Shared base for upright body styles: white text in the body file chosen by weight. The 20.sp
     * size is always replaced by the public styles through copy.
     */
    @Composable
    private fun bodyBase(weight: FontWeight = FontWeight.Normal): TextStyle {
        // Center splits any extra line height evenly above and below the glyphs, and Trim.None
        // keeps that space on the first and last lines as well.
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyBody(weight),
            fontSize = 20.sp, // default 20
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Same as bodyBase but resolves the italic body file. The weight still goes into fontWeight,
     * so a non-Bold weight is set on the style while the plain italic file is loaded.
     */
    @Composable
    private fun bodyBaseItalic(weight: FontWeight = FontWeight.Normal): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyBodyItalic(weight),
            fontSize = 20.sp, // default 20
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Bai Jamjuree, Bold | SemiBold | Medium | Normal | Light
     */
    @Composable
    private fun familyBody(weight: FontWeight = FontWeight.Normal): FontFamily {
        // Example: FontWeight.SemiBold gives "fonts/body/bai_jamjuree_semi_bold.ttf".
        val basePath = "$BODY/bai_jamjuree_"
        // FontWeight is compared by value, so only the five listed weights get their own file. Any
        // other weight, such as FontWeight(800), loads the regular file.
        val suffix = when (weight) {
            FontWeight.Bold -> "bold"
            FontWeight.SemiBold -> "semi_bold"
            FontWeight.Medium -> "medium"
            FontWeight.Light -> "light"
            FontWeight.Normal -> "regular"
            else -> "regular"
        }
        return fontFamilyFromAssets(fileName = "$basePath$suffix.ttf")
    }

    @Composable
    private fun familyBodyItalic(weight: FontWeight = FontWeight.Normal): FontFamily {
        val basePath = "$BODY/bai_jamjuree_"
        // Only Bold maps to a bold italic file. SemiBold, Medium and Light all load the plain
        // italic file.
        val suffix = when (weight) {
            FontWeight.Bold -> "bold_italic"
            else -> "italic"
        }
        return fontFamilyFromAssets(fileName = "$basePath$suffix.ttf")
    }

    /**
     * Barlow Condensed, Bold | Regular
     */
    @Composable
    private fun familyTitle(weight: FontWeight = FontWeight.Normal): FontFamily {
        val basePath = "$TITLE/barlow_condensed_"
        // This maps to two title files: Bold gives "fonts/title/barlow_condensed_bold.ttf", and
        // every other weight gives the regular one.
        val suffix = when (weight) {
            FontWeight.Bold -> "bold"
            else -> "regular"
        }
        return fontFamilyFromAssets(fileName = "$basePath$suffix.ttf")
    }

    @Composable
    private fun familyTitleItalic(weight: FontWeight = FontWeight.Normal): FontFamily {
        val basePath = "$TITLE/barlow_condensed_"
        // Example: Bold gives "fonts/title/barlow_condensed_bold_italic.ttf". All other weights
        // give "fonts/title/barlow_condensed_italic.ttf".
        val suffix = when (weight) {
            FontWeight.Bold -> "bold_italic"
            else -> "italic"
        }
        return fontFamilyFromAssets(fileName = "$basePath$suffix.ttf")
    }

    /**
     * Every public display and heading style passes Bold here, so this path only loads the bold
     * title file.
     */
    @Composable
    private fun titleBase(weight: FontWeight = FontWeight.Normal): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyTitle(weight),
            fontSize = 20.sp, // default 20
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * All callers pass Bold, giving the bold italic title file.
     */
    @Composable
    private fun titleBaseItalic(weight: FontWeight = FontWeight.Normal): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyTitleItalic(weight),
            fontSize = 20.sp, // default 20
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Body Large | Font Size = 16.sp, Line Height 24.sp
     *
     * - **Bold**: bodyLargeBold
     * - **Italic Bold**: bodyLargeBoldItalic
     * - **Italic**: bodyLargeItalic
     * - **Regular**: bodyLargeRegular
     */
    @Composable
    fun bodyLargeBold(): TextStyle = bodyBase(weight = FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    /**
     * Italic styles go through familyBodyItalic, so this one resolves the bold italic file while
     * bodyLargeItalic resolves the plain italic file.
     */
    @Composable
    fun bodyLargeBoldItalic(): TextStyle = bodyBaseItalic(weight = FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeItalic(): TextStyle = bodyBaseItalic().copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeRegular(): TextStyle = bodyBase().copy(fontSize = 16.sp, lineHeight = 24.sp)

    /**
     * Body Medium | Font Size = 14.sp, Line Height 20.sp
     *
     * - **Bold**: bodyMediumBold
     * - **Italic Bold**: bodyMediumBoldItalic
     * - **Italic**: bodyMediumItalic
     * - **Regular**: bodyMediumRegular
     */
    @Composable
    fun bodyMediumBold(): TextStyle = bodyLargeBold().copy(fontSize = 14.sp, lineHeight = 20.sp)

    /**
     * The Medium, Small and XSmall body styles copy from a Large style and override both size and
     * line height. They keep only its family, weight and color, so a change to a Large style's
     * family carries into all of them.
     */
    @Composable
    fun bodyMediumBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumItalic(): TextStyle = bodyLargeItalic().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumRegular(): TextStyle = bodyLargeRegular().copy(fontSize = 14.sp, lineHeight = 20.sp)

    /**
     * Body Small | Font Size = 12.sp, Line Height 16.sp
     *
     * - **Bold**: bodySmallBold
     * - **Italic Bold**: bodySmallBoldItalic
     * - **Italic**: bodySmallItalic
     * - **Regular**: bodySmallRegular
     */
    @Composable
    fun bodySmallBold(): TextStyle = bodyLargeBold().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallItalic(): TextStyle = bodyLargeItalic().copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallRegular(): TextStyle = bodyLargeRegular().copy(fontSize = 12.sp, lineHeight = 16.sp)

    /**
     * Body Extra Small | Font Size = 10.sp, Line Height 12.sp
     *
     * - **Bold**: bodyXSmallBold
     * - **Italic Bold**: bodyXSmallBoldItalic
     * - **Italic**: bodyXSmallItalic
     * - **Regular**: bodyXSmallRegular
     */
    @Composable
    fun bodyXSmallBold(): TextStyle = bodyLargeBold().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallItalic(): TextStyle = bodyLargeItalic().copy(fontSize = 10.sp, lineHeight = 12.sp)

    /**
     * Built from titleBaseItalic rather than the body base, so it uses the bold italic title file,
     * unlike bodyXSmallBoldItalic.
     */
    @Composable
    fun bodyXSmallItalicBold(): TextStyle = titleBaseItalic(weight = FontWeight.Bold).copy(fontSize = 10.sp, lineHeight = 12.sp)

    @Composable
    fun bodyXSmallRegular(): TextStyle = bodyLargeRegular().copy(fontSize = 10.sp, lineHeight = 12.sp)

    /**
     * Body Extra Extra Small | Font Size = 8.sp, Line Height 10.sp
     *
     * - **Italic Bold**: bodyXXSmallBoldItalic
     */
    @Composable
    fun bodyXXSmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(fontSize = 8.sp, lineHeight = 10.sp)

    /**
     * Caption Large | Font Size = 12.sp, Line Height 12.sp
     *
     * - **Bold**: captionLargeBold
     * - **Italic**: captionLargeItalic
     * - **Regular**: captionLargeRegular
     */
    @Composable
    fun captionLargeBold(): TextStyle = bodyLargeBold().copy(fontSize = 12.sp, lineHeight = 12.sp)

    @Composable
    fun captionLargeItalic(): TextStyle = bodyLargeItalic().copy(fontSize = 12.sp, lineHeight = 12.sp)

    @Composable
    fun captionLargeRegular(): TextStyle = bodyLargeRegular().copy(fontSize = 12.sp, lineHeight = 12.sp)

    /**
     * Caption Medium | Font Size = 10.sp, Line Height 12.sp
     *
     * - **Bold**: captionMediumBold
     * - **Italic**: captionMediumItalic
     * - **Regular**: captionMediumRegular
     */
    @Composable
    fun captionMediumBold(): TextStyle = captionLargeBold().copy(fontSize = 10.sp)

    /**
     * Only fontSize is overridden, so the 12.sp line height from captionLarge carries over: 10.sp
     * text on a 12.sp line.
     */
    @Composable
    fun captionMediumItalic(): TextStyle = captionLargeItalic().copy(fontSize = 10.sp)

    @Composable
    fun captionMediumRegular(): TextStyle = captionLargeRegular().copy(fontSize = 10.sp)

    /**
     * Caption Small | Font Size = 8.sp, Line Height 8.sp
     *
     * - **Bold**: captionSmallBold
     * - **Italic**: captionSmallItalic
     * - **Regular**: captionSmallRegular
     */
    @Composable
    fun captionSmallBold(): TextStyle = captionLargeBold().copy(fontSize = 8.sp, lineHeight = 8.sp)

    /**
     * Size and line height are both 8.sp, so no extra space is added between lines.
     */
    @Composable
    fun captionSmallItalic(): TextStyle = captionLargeItalic().copy(fontSize = 8.sp, lineHeight = 8.sp)

    @Composable
    fun captionSmallRegular(): TextStyle = captionLargeRegular().copy(fontSize = 8.sp, lineHeight = 8.sp)

    /**
     * Display Large | Font Size = 96.sp, Line Height 96.sp
     */
    @Composable
    fun displayLarge(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 96.sp, lineHeight = 96.sp)

    /**
     * Display Medium | Font Size = 88.sp, Line Height 88.sp
     */
    @Composable
    fun displayMedium(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 88.sp, lineHeight = 88.sp)

    /**
     * Display Small | Font Size = 72.sp, Line Height 72.sp
     */
    @Composable
    fun displaySmall(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 72.sp, lineHeight = 72.sp)

    /**
     * Heading H1 | Font Size = 36.sp, Line Height 52.sp
     */
    @Composable
    fun headingH1(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 36.sp, lineHeight = 52.sp)

    /**
     * Heading H2 | Font Size = 32.sp, Line Height 48.sp
     */
    @Composable
    fun headingH2(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 32.sp, lineHeight = 48.sp)

    /**
     * Heading H3 | Font Size = 24.sp, Line Height 20.sp
     */
    @Composable
    fun headingH3(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 24.sp, lineHeight = 20.sp)

    /**
     * Heading H4 | Font Size = 20.sp, Line Height 28.sp
     */
    @Composable
    fun headingH4(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 20.sp, lineHeight = 28.sp)

    @Composable
    fun headingH4Italic(): TextStyle = titleBaseItalic(weight = FontWeight.Bold).copy(fontSize = 20.sp, lineHeight = 28.sp)

    /**
     * Heading H5 | Font Size = 16.sp, Line Height 20.sp
     */
    @Composable
    fun headingH5(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 20.sp)

    @Composable
    fun headingH5Italic(): TextStyle = titleBaseItalic(weight = FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 20.sp)

    /**
     * Heading H6 | Font Size = 12.sp, Line Height 16.sp
     */
    @Composable
    fun headingH6(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 12.sp, lineHeight = 16.sp)

    /**
     * Heading H7 | Font Size = 10.sp, Line Height 12.sp
     */
    @Composable
    fun headingH7(): TextStyle = titleBase(weight = FontWeight.Bold).copy(fontSize = 10.sp, lineHeight = 12.sp)

    /**
     * Bold italic title face at 26.sp, with line height equal to the font size.
     */
    @Composable
    fun title900(): TextStyle = titleBaseItalic(weight = FontWeight.Bold).copy(fontSize = 26.sp, lineHeight = 26.sp)

}
