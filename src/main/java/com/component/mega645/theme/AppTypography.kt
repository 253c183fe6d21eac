/*
 * Builds Compose text styles from font files bundled under the app's assets "fonts" folder.
 * fontFamilyFromAssets loads a Typeface per path and wraps it in a FontFamily. title, body,
 * utmBebas and robotoMono build white base TextStyles on top of it, and each named preset copies
 * one base with its own size and line height. For title and body, the weight argument picks the
 * font file as well as setting fontWeight, so the two stay in step. Every function is @Composable
 * because loading reads LocalContext and uses remember, so styles can only be built during
 * composition.
 */
package com.component.mega645.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import style.LineHeightStyles

/**
 * Loads the font at path, relative to the assets root, and caches it at this point in the
 * composition.
 */
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
    val context = LocalContext.current

    // Keyed on path, so the file is read again only when a different path reaches this call site.
    // The context is not a key, so a cached Typeface outlives a context change.
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }

    return FontFamily(typeface)
}

object AppTypography {
    /**
     * Folder inside assets that every font path below starts with, e.g.
     * "fonts/lexend_regular.ttf".
     */
    val path: String = "fonts"
    
    /**
     * Base for display and heading presets. It sets no size or line height, so callers add both
     * through copy. Bold maps to the semi-bold file, and every other weight, Medium included, maps
     * to the regular file.
     */
    @Composable
    fun title(
        weight: FontWeight = FontWeight.Bold
    ): TextStyle = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = fontFamilyFromAssets(
            when (weight) {
                FontWeight.Bold -> "$path/lexend_semi_bold.ttf"
                else -> "$path/lexend_regular.ttf"
            }
        ),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    /**
     * Loads one file whatever the weight, so weight only sets fontWeight on the style. Font
     * padding is off, so text height follows the 20.sp line height without extra padding.
     */
    @Composable
    fun utmBebas(weight: FontWeight) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = fontFamilyFromAssets("$path/font_utm_bebas.ttf"),
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    @Composable
    fun utmBebasRegular() = utmBebas(FontWeight.Normal)

    /**
     * Like utmBebas, it uses one file for every weight, and it takes its line height alignment
     * from LineHeightStyles.mono.
     */
    @Composable
    fun robotoMono(weight: FontWeight) = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = fontFamilyFromAssets("$path/roboto_mono_bold.ttf"),
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyles.mono,
    )

    @Composable
    fun robotoMono700() = robotoMono(FontWeight.Bold)

    /**
     * Maps a weight to a body font file by equality. Bold (W700) gives semi-bold, Medium (W500)
     * gives medium, and anything else gives regular. For example, FontWeight.SemiBold (W600)
     * matches neither and falls back to regular.
     */
    @Composable
    fun familyBody(weight: FontWeight): FontFamily = when (weight) {
        FontWeight.Bold -> fontFamilyFromAssets(
            "$path/lexend_semi_bold.ttf"
        )

        FontWeight.Medium -> fontFamilyFromAssets(
            "$path/lexend_medium.ttf"
        )

        else -> fontFamilyFromAssets(
            "$path/lexend_regular.ttf"
        )
    }


    /**
     * Returns only the FontFamily, for callers that set size and weight themselves.
     */
    @Composable
    fun fontFamilyBold() = familyBody(FontWeight.Bold)

    /**
     * The 20.sp line height is overridden by every preset below through copy. Centered alignment
     * with no trim splits any extra line height evenly above and below the text.
     */
    @Composable
    fun body(
        weight: FontWeight
    ): TextStyle = TextStyle(
        color = Color.White,
        fontWeight = weight,
        fontFamily = familyBody(weight),
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    // --- DISPLAY STYLES ---
    @Composable
    fun displayLarge(): TextStyle =
        title().copy(fontSize = 96.sp, lineHeight = 96.sp)

    @Composable
    fun displayMedium(): TextStyle =
        title().copy(fontSize = 88.sp, lineHeight = 88.sp)

    @Composable
    fun displaySmall(): TextStyle =
        title().copy(fontSize = 72.sp, lineHeight = 72.sp)

    // --- HEADING STYLES ---
    @Composable
    fun headingH1(): TextStyle =
        title().copy(fontSize = 36.sp, lineHeight = 52.sp)

    @Composable
    fun headingH2(): TextStyle =
        title().copy(fontSize = 32.sp, lineHeight = 48.sp)

    /**
     * H3 keeps the line close to the text size (22.sp on 24.sp lines), while H1 and H2 add 16.sp
     * of leading.
     */
    @Composable
    fun headingH3(): TextStyle =
        title().copy(fontSize = 22.sp, lineHeight = 24.sp)

    @Composable
    fun headingH4(): TextStyle =
        title().copy(fontSize = 20.sp, lineHeight = 28.sp)

    /**
     * headingH5 and headingH6 currently return equal styles: title() at 16.sp on 24.sp lines.
     */
    @Composable
    fun headingH5(): TextStyle =
        title().copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun headingH6(): TextStyle =
        title().copy(fontSize = 16.sp, lineHeight = 24.sp)


    // --- BODY LARGE ---
    @Composable
    fun bodyLargeRegular(): TextStyle =
        body(FontWeight.Normal).copy(fontSize = 16.sp, lineHeight = 24.sp)

    /**
     * Medium goes through familyBody and loads lexend_medium, whereas the same weight passed to
     * title() would load the regular file.
     */
    @Composable
    fun bodyLargeMedium(): TextStyle =
        body(FontWeight.Medium).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeBold(): TextStyle =
        body(FontWeight.Bold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    // --- BODY MEDIUM ---
    @Composable
    fun bodyMediumRegular(): TextStyle =
        body(FontWeight.Normal).copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumMedium(): TextStyle =
        body(FontWeight.Medium).copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumBold(): TextStyle =
        body(FontWeight.Bold).copy(fontSize = 14.sp, lineHeight = 20.sp)

    // --- BODY SMALL ---
    @Composable
    fun bodySmallRegular(): TextStyle =
        body(FontWeight.Normal).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallMedium(): TextStyle =
        body(FontWeight.Medium).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallBold(): TextStyle =
        body(FontWeight.Bold).copy(fontSize = 12.sp, lineHeight = 16.sp)

    // --- BODY XSMALL ---
    @Composable
    fun bodyXSmallRegular(): TextStyle =
        body(FontWeight.Normal).copy(fontSize = 10.sp, lineHeight = 14.sp)

    @Composable
    fun bodyXSmallMedium(): TextStyle =
        body(FontWeight.Medium).copy(fontSize = 10.sp, lineHeight = 14.sp)

    @Composable
    fun bodyXSmallBold(): TextStyle =
        body(FontWeight.Bold).copy(fontSize = 10.sp, lineHeight = 14.sp)
}
