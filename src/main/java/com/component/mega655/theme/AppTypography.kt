/*
 * Builds Compose TextStyle values from font files in the assets folder. Each base helper picks a
 * font file by weight, loads it through fontFamilyFromAssets and sets white text. The named
 * presets copy a base style and set a fixed font size and line height. Fonts load during
 * composition, so every helper must be called from a composable. The loaded Typeface is remembered
 * per call site and reloaded only when its path changes.
 */
package com.component.mega655.theme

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
 * Wraps one asset Typeface in a FontFamily. Keying remember on path stops createFromAsset from
 * running again on every recomposition.
 */
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
    val context = LocalContext.current
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }

    return FontFamily(typeface)
}

/**
 * App typography: SF Pro Display for titles and body text, plus Roboto Mono and UTM Bebas styles.
 * All fonts are loaded from the assets folder under [path].
 */
object AppTypography {
    /**
     * Asset subfolder put in front of every font file name, giving paths like
     * "fonts/roboto_mono_bold.ttf".
     */
    val path = "fonts"

    /**
     * The weight argument only sets fontWeight, and the file is always roboto_mono_bold.ttf. With
     * includeFontPadding false, the platform adds no extra font padding at top and bottom, so
     * lineHeight alone spaces the lines.
     */
    @Composable
    fun robotoMono(weight: FontWeight): TextStyle = TextStyle(
        fontWeight = weight,
        fontFamily = fontFamilyFromAssets("$path/roboto_mono_bold.ttf"),
        color = Color.White,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        ),
        lineHeightStyle = LineHeightStyles.mono
    )

    /**
     * Same white 20.sp setup as robotoMono, but with the Bebas file and no custom lineHeightStyle.
     */
    @Composable
    fun utmBebas(weight: FontWeight): TextStyle = TextStyle(
        fontWeight = weight,
        fontFamily = fontFamilyFromAssets("$path/font_utm_bebas.ttf"),
        color = Color.White,
        lineHeight = 20.sp,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )

    @Composable
    fun fontFamilyBold(): FontFamily {
        return familyTitle(FontWeight.Bold)
    }

    // Bold body text uses the medium font file.
    @Composable
    fun familyBody(weight: FontWeight): FontFamily {
        // when compares FontWeight by its numeric weight. Any weight other than the four listed,
        // such as FontWeight.Light or FontWeight.Black, falls through to the regular file.
        return fontFamilyFromAssets(
            path = when (weight) {
                FontWeight.ExtraBold -> "$path/sf_pro_display_extra_bold.otf"
                FontWeight.Bold -> "$path/sf_pro_display_medium.otf"
                FontWeight.Medium -> "$path/sf_pro_display_medium.otf"
                FontWeight.SemiBold -> "$path/sf_pro_display_semibold.otf"
                else -> "$path/sf_pro_display_regular.otf"
            }
        )
    }

    /**
     * Only Bold gets its own file, and every other weight, SemiBold included, loads the regular
     * file.
     */
    @Composable
    fun familyTitle(weight: FontWeight): FontFamily {
        return fontFamilyFromAssets(
            path = when (weight) {
                FontWeight.Bold -> "$path/sf_pro_display_bold.otf"
                else -> "$path/sf_pro_display_regular.otf"
            }
        )
    }

    /**
     * The 20.sp line height here is the default, and each body preset replaces it. Center
     * alignment with Trim.None splits the extra line-height space evenly above and below every
     * line, the first and last included.
     */
    @Composable
    fun body(weight: FontWeight): TextStyle = TextStyle(
        fontWeight = weight,
        fontFamily = familyBody(weight),
        color = Color.White,
        lineHeight = 20.sp,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    /**
     * Defaults to Bold, so title() loads the bold file. It sets no lineHeight and leaves that to
     * the heading and display presets.
     */
    @Composable
    fun title(weight: FontWeight = FontWeight.Bold): TextStyle = TextStyle(
        fontWeight = weight,
        fontFamily = familyTitle(weight),
        color = Color.White,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    @Composable
    fun robotoMono700(): TextStyle = robotoMono(FontWeight.Bold)

    @Composable
    fun utmBebasRegular(): TextStyle = utmBebas(FontWeight.Normal)

    // Heading styles
    @Composable
    fun headingH1() = title().copy(fontSize = 36.sp, lineHeight = 52.sp)
        
    @Composable
    fun headingH2() = title().copy(fontSize = 32.sp, lineHeight = 48.sp)
        
    /**
     * H3 is the only heading whose line height is under 1.2 times its font size: 24.sp for 22.sp
     * text.
     */
    @Composable
    fun headingH3() = title().copy(fontSize = 22.sp, lineHeight = 24.sp)

    @Composable
    fun headingH4() = title().copy(fontSize = 20.sp, lineHeight = 28.sp)
        
    @Composable
    fun headingH5() = title().copy(fontSize = 16.sp, lineHeight = 24.sp)
        
    @Composable
    fun headingH6() = title().copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun headingH7() = title().copy(fontSize = 12.sp, lineHeight = 16.sp)

    /**
     * FontWeight.ExtraBold resolves to sf_pro_display_extra_bold.otf, the same file that
     * bodyMediumExtraBold uses.
     */
    @Composable
    fun bodyLargeBold() = body(FontWeight.ExtraBold).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeMedium() = body(FontWeight.Medium).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyLargeRegular() = body(FontWeight.Normal).copy(fontSize = 16.sp, lineHeight = 24.sp)

    @Composable
    fun bodyMediumExtraBold() = body(FontWeight.ExtraBold).copy(fontSize = 14.sp, lineHeight = 20.sp)

    /**
     * FontWeight.Bold resolves to sf_pro_display_medium.otf, the same file as bodyMediumMedium,
     * while fontWeight stays Bold.
     */
    @Composable
    fun bodyMediumBold() = body(FontWeight.Bold).copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumMedium() = body(FontWeight.Medium).copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodyMediumRegular() = body(FontWeight.Normal).copy(fontSize = 14.sp, lineHeight = 20.sp)

    @Composable
    fun bodySmallExtraBold() = body(FontWeight.ExtraBold).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallBold() = body(FontWeight.Bold).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallMedium() = body(FontWeight.Medium).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodySmallRegular() = body(FontWeight.Normal).copy(fontSize = 12.sp, lineHeight = 16.sp)

    @Composable
    fun bodyXSmallExtraBold() = body(FontWeight.ExtraBold).copy(fontSize = 10.sp, lineHeight = 14.sp)

    @Composable
    fun bodyXSmallBold() = body(FontWeight.Bold).copy(fontSize = 10.sp, lineHeight = 14.sp)

    @Composable
    fun bodyXSmallMedium() = body(FontWeight.Medium).copy(fontSize = 10.sp, lineHeight = 14.sp)

    @Composable
    fun bodyXSmallRegular() = body(FontWeight.Normal).copy(fontSize = 10.sp, lineHeight = 14.sp)

    /**
     * Display presets set line height equal to font size, for example 96.sp on 96.sp, so lines get
     * no extra leading.
     */
    @Composable
    fun displayLarge() = title().copy(fontSize = 96.sp, lineHeight = 96.sp)

    @Composable
    fun displayMedium() = title().copy(fontSize = 88.sp, lineHeight = 88.sp)

    @Composable
    fun displaySmall() = title().copy(fontSize = 72.sp, lineHeight = 72.sp)
}
