/*
 * Builds the app's Compose text styles from TrueType files that are loaded at runtime from the
 * app's private files directory. Each named style copies one of four base styles (title,
 * titleItalic, body or bodyItalic) and overrides only the font size and line height. Many of the
 * smaller styles copy a larger one instead of a base. A copy keeps whatever its source set unless
 * it overrides it, so captionMediumBold changes only the size and keeps the 12.sp line height of
 * captionLargeBold. The base styles fix white text, centred line-height alignment and no trimming.
 * Every style is @Composable, so it can be read only during composition, and the font files must
 * already be on disk by then.
 */
package com.component.common.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import java.io.File
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Loads one font file as a single-typeface FontFamily. The path is relative to an
 * assets/livestream_common/assets folder inside Context.filesDir, not to the APK's assets, so the
 * file must be placed there before the first composition that asks for it. For example, headingH1
 * calls title() with the default Bold weight. That asks for
 * fonts/title/barlow_semi_condensed_bold.ttf and so opens
 * <filesDir>/assets/livestream_common/assets/fonts/title/barlow_semi_condensed_bold.ttf.
 */
@Composable
fun fontFamilyFromFiles(fileName : String): FontFamily {
    // The context is read from the composition, which is why every style function that reaches
    // this one must itself be @Composable.
    val context = LocalContext.current
    // The typeface is created once per call site in the composition and reused across
    // recompositions. It is rebuilt only when fileName changes, not when the context does. Each
    // separate style call site keeps its own remembered copy, so the same file may be opened once
    // for each site that uses it.
    val typeface = remember(fileName) {
        // File(parent, child) joins filesDir with the relative path, and fileName may itself
        // contain subfolders, as the fonts/... paths from AppTypography do.
        Typeface.createFromFile(File(context.filesDir, "assets/livestream_common/assets/${fileName}"))
    }
    // The family wraps exactly this one typeface, so the bold and italic looks come from callers
    // picking a different file, not from the family choosing a face by weight.
    return FontFamily(typeface)
}

/**
 * Typography system using Barlow font family.
 * Supports display, heading, body, and caption text styles with regular and bold variants.
 */
object AppTypography {
    /**
     * Root folder for every font file named here, relative to the livestream_common assets folder.
     */
    val path = "fonts"
    /**
     * Folder for the Barlow files used by familyBody and bodyItalic. Only FontWeight.Bold selects
     * a bold file there. Any other weight, such as the Medium in bodyMiniMedium, falls back to the
     * regular or regular italic file while still setting fontWeight to that weight.
     */
    val body = "$path/body"
    /**
     * Folder for the condensed files used by title and titleItalic; inside string templates
     * "$title" resolves to this property, not to the title() function of the same name. Both base
     * functions default to Bold. The display and heading styles call them without a weight, so
     * they always load the semi condensed bold or condensed bold italic file.
     */
    val title = "$path/title"

    // ==================== DISPLAY STYLES ====================

    /** Main display: 96/96 */
    @Composable
    fun displayLarge(): TextStyle = title().copy(
        fontSize = 96.sp,
        lineHeight = 96.sp,
    )

    /** Main display: 88/88 */
    @Composable
    fun displayMedium(): TextStyle = title().copy(
        fontSize = 88.sp,
        lineHeight = 88.sp,
    )

    /** Main display: 72/72 */
    @Composable
    fun displaySmall(): TextStyle = title().copy(
        fontSize = 72.sp,
        lineHeight = 72.sp,
    )

    // ==================== HEADING STYLES ====================

    /** Title H1: 36/52 */
    @Composable
    fun headingH1(): TextStyle = title().copy(
        fontSize = 36.sp,
        lineHeight = 52.sp,
    )

    /** Title H2: 32/48 */
    @Composable
    fun headingH2(): TextStyle = title().copy(
        fontSize = 32.sp,
        lineHeight = 48.sp,
    )

    /** Title H3: 24/20 */
    @Composable
    fun headingH3(): TextStyle = title().copy(
        fontSize = 24.sp,
        lineHeight = 20.sp,
    )

    /** Title H4: 20/28 */
    @Composable
    fun headingH4(): TextStyle = title().copy(
        fontSize = 20.sp,
        lineHeight = 28.sp,
    )

    /** Title H4: 20/24 Bold */
    @Composable
    fun headingH4Bold(): TextStyle = title().copy(
        fontSize = 20.sp,
        lineHeight = 24.sp,
    )

    /** Title H5: 16/20 */
    @Composable
    fun headingH5(): TextStyle = title().copy(
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    /** Title H5: 14/16 Bold */
    @Composable
    fun headingH5Bold(): TextStyle = title().copy(
        fontSize = 14.sp,
        lineHeight = 16.sp,
    )

    /** Title H5 Italic: 16/20 */
    @Composable
    fun headingH5Italic(): TextStyle = titleItalic().copy(
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    /** Title H6: 12/16 */
    @Composable
    fun headingH6(): TextStyle = title().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** Title H7: 10/12 */
    @Composable
    fun headingH7(): TextStyle = title().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /** Title H8: 8/10 */
    @Composable
    fun headingH8(): TextStyle = title().copy(
        fontSize = 8.sp,
        lineHeight = 10.sp,
    )

    // ==================== BODY STYLES ====================

    /** Body XL Regular: 16/20 */
    @Composable
    fun bodyLargeRegular(): TextStyle = body(FontWeight.Normal).copy(
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    /** Body XL Bold: 16/20 */
    @Composable
    fun bodyLargeBold(): TextStyle = body(FontWeight.Bold).copy(
        fontSize = 16.sp,
        lineHeight = 20.sp,
    )

    /** Body XL Italic: 16/24 */
    @Composable
    fun bodyLargeItalic(): TextStyle = bodyItalic(FontWeight.Normal).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    /** Body XL Bold Italic: 16/24 */
    @Composable
    fun bodyLargeBoldItalic(): TextStyle = bodyItalic(FontWeight.Bold).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    /** Body M Regular: 14/16 */
    @Composable
    fun bodyMediumRegular(): TextStyle = bodyLargeRegular().copy(
        fontSize = 14.sp,
        lineHeight = 16.sp,
    )

    /** Body M Bold: 14/16 */
    @Composable
    fun bodyMediumBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 14.sp,
        lineHeight = 16.sp,
    )

    /** Body M Italic: 14/20 */
    @Composable
    fun bodyMediumItalic(): TextStyle = bodyLargeItalic().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    /** Body M Bold Italic: 14/20 */
    @Composable
    fun bodyMediumBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    /** Body S Regular: 12/16 */
    @Composable
    fun bodySmallRegular(): TextStyle = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** Body S Bold: 12/16 */
    @Composable
    fun bodySmallBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** Body S Italic: 12/16 */
    @Composable
    fun bodySmallItalic(): TextStyle = bodyLargeItalic().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** Body S Bold Italic: 12/16 */
    @Composable
    fun bodySmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    /** Body S Regular: 12/14 */
    @Composable
    fun bodySmallXRegular(): TextStyle = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 14.sp,
    )

    /** Body XS Regular: 10/12 */
    @Composable
    fun bodyXSmallRegular(): TextStyle = bodyLargeRegular().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /** Body XS Bold: 10/12 */
    @Composable
    fun bodyXSmallBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /** Body XS Italic: 10/12 */
    @Composable
    fun bodyXSmallItalic(): TextStyle = bodyLargeItalic().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /** Body XS Bold Italic: 10/12 */
    @Composable
    fun bodyXSmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /** Body XXS Bold Italic: 8/10 */
    @Composable
    fun bodyXXSmallBoldItalic(): TextStyle = bodyLargeBoldItalic().copy(
        fontSize = 8.sp,
        lineHeight = 10.sp,
    )

    /** Body Mini: 7/10 Medium */
    @Composable
    fun bodyMiniMedium(): TextStyle = body(FontWeight.Medium).copy(
        fontSize = 7.sp,
        lineHeight = 10.sp,
    )

    /** Body Mini: 8/10 Bold */
    @Composable
    fun bodyMiniXSmallBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 8.sp,
        lineHeight = 10.sp,
    )

    /** Body Mini: 8/10 Bold */
    @Composable
    fun bodyMiniBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 8.sp,
        lineHeight = 10.sp,
    )

    // ==================== CAPTION STYLES ====================

    /** Caption Large Bold: 12/12 */
    @Composable
    fun captionLargeBold(): TextStyle = bodyLargeBold().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    /** Caption Large Regular: 12/12 */
    @Composable
    fun captionLargeRegular(): TextStyle = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    /** Caption Large Italic: 12/12 */
    @Composable
    fun captionLargeItalic(): TextStyle = bodyLargeItalic().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    /** Caption Medium Bold: 10/12 */
    @Composable
    fun captionMediumBold(): TextStyle = captionLargeBold().copy(
        fontSize = 10.sp,
    )

    /** Caption Medium Regular: 10/12 */
    @Composable
    fun captionMediumRegular(): TextStyle = captionLargeRegular().copy(
        fontSize = 10.sp,
    )

    /** Caption Medium Italic: 10/12 */
    @Composable
    fun captionMediumItalic(): TextStyle = captionLargeItalic().copy(
        fontSize = 10.sp,
    )

    /** Caption Small Bold: 8/8 */
    @Composable
    fun captionSmallBold(): TextStyle = captionLargeBold().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp,
    )

    /** Caption Small Regular: 8/8 */
    @Composable
    fun captionSmallRegular(): TextStyle = captionLargeRegular().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp,
    )

    /** Caption Small Italic: 8/8 */
    @Composable
    fun captionSmallItalic(): TextStyle = captionLargeItalic().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp,
    )

    // ==================== UTILITY STYLES ====================

    /**
     * Base title style (Barlow Semi Condensed bold, Barlow Condensed regular).
     */
    @Composable
    fun title(weight: FontWeight = FontWeight.Bold) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = fontFamilyFromFiles(
            if (weight == FontWeight.Bold) "$title/barlow_semi_condensed_bold.ttf"
            else "$title/barlow_condensed_regular.ttf"
        ),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

    /**
     * Italic title style.
     */
    @Composable
    fun titleItalic(weight: FontWeight = FontWeight.Bold) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = fontFamilyFromFiles(
            if (weight == FontWeight.Bold) "$title/barlow_condensed_bold_italic.ttf"
            else "$title/barlow_condensed_italic.ttf"
        ),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

    /**
     * Body font family (Barlow).
     */
    @Composable
    fun familyBody(weight: FontWeight) =
        fontFamilyFromFiles(
            if (weight == FontWeight.Bold) "$body/barlow_bold.ttf"
            else "$body/barlow_regular.ttf"
        )

    /**
     * Base body style.
     */
    @Composable
    fun body(weight: FontWeight) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = familyBody(weight),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )

    /**
     * Italic body style.
     */
    @Composable
    fun bodyItalic(weight: FontWeight) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily =
            fontFamilyFromFiles(
                if (weight == FontWeight.Bold) "$body/barlow_bold_italic.ttf"
                else "$body/barlow_regular_italic.ttf"
            ),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )
}
