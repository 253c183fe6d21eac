/*
 * Builds the app's Compose text styles from font files in the assets under "fonts". Three base
 * builders, body, bodyItalic and title, load a FontFamily through fontFamilyFromAssets and wrap it
 * in a remembered white TextStyle with centered, untrimmed line height. Each public style calls a
 * base, or a Large style built on one, and copies it with a new fontSize, lineHeight and sometimes
 * fontWeight, so color, family and alignment pass down unchanged. Every style is composable,
 * because loading and caching rely on remember and LocalContext.
 */
package com.component.sb.theme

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

// アセットのフォントファイルをロードする関数
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
  val context = LocalContext.current
  // Keyed on path, the Typeface is read from the assets once per call site and reused across
  // recompositions; a new path reloads it.
  val typeface = remember(path) {
    Typeface.createFromAsset(context.assets, path)
  }
  return FontFamily(typeface)
}

/**
 * Styles are rebuilt through their call chain, e.g. bodySmallBold runs bodyLargeBold, which runs
 * body(FontWeight.Bold) at 20sp line height, sets 16sp over 24sp, then copies to 12sp over 16sp.
 */
object AppTypography {

    val path = "fonts"

    /**
     * Resolves to "fonts/body", and the title folder below to "fonts/title", both relative to the
     * assets root.
     */
    val body = "$path/body"
    val title = "$path/title"

    /**
     * Large body styles set 16sp over 24sp and are the parents that every Medium, Small, XSmall
     * and caption body style copies from.
     */
    @Composable
    fun bodyLargeBold() = body(FontWeight.Bold).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    @Composable
    fun bodyLargeBoldItalic() = bodyItalic(FontWeight.Bold).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    @Composable
    fun bodyLargeItalic() = bodyItalic(FontWeight.Normal).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    @Composable
    fun bodyLargeRegular() = body(FontWeight.Normal).copy(
        fontSize = 16.sp,
        lineHeight = 24.sp,
    )

    /**
     * Only size and line height change here, so the Bold weight and the Inter-Medium family come
     * from bodyLargeBold.
     */
    @Composable
    fun bodyMediumBold() = bodyLargeBold().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    @Composable
    fun bodyMediumBoldItalic() = bodyLargeBoldItalic().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    @Composable
    fun bodyMediumItalic() = bodyLargeItalic().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    @Composable
    fun bodyMediumRegular() = bodyLargeRegular().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )

    @Composable
    fun bodySmallBold() = bodyLargeBold().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    @Composable
    fun bodySmallBoldItalic() = bodyLargeBoldItalic().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    @Composable
    fun bodySmallItalic() = bodyLargeItalic().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    @Composable
    fun bodySmallRegular() = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    @Composable
    fun bodyXSmallBold() = bodyLargeBold().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    @Composable
    fun bodyXSmallBoldItalic() = bodyLargeBoldItalic().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    @Composable
    fun bodyXSmallItalic() = bodyLargeItalic().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /**
     * The override changes only the style's fontWeight; the family stays the Inter-Regular file
     * that body chose for FontWeight.Normal.
     */
    @Composable
    fun bodySmallMedium() = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.W500
    )

    @Composable
    fun bodyMediumSemibold() = bodyLargeRegular().copy(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.W600
    )

    @Composable
    fun bodyXSmallMedium() = bodyLargeRegular().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
        fontWeight = FontWeight.W500
    )

    @Composable
    fun bodyXSmallRegular() = bodyLargeRegular().copy(
        fontSize = 10.sp,
        lineHeight = 12.sp,
    )

    /**
     * Caption styles use a line height equal to the font size, 12sp over 12sp, unlike the body
     * styles.
     */
    @Composable
    fun captionLargeBold() = bodyLargeBold().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    @Composable
    fun captionLargeItalic() = bodyLargeItalic().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    @Composable
    fun captionLargeRegular() = bodyLargeRegular().copy(
        fontSize = 12.sp,
        lineHeight = 12.sp,
    )

    /**
     * lineHeight is not overridden, so this 10sp caption keeps the 12sp line height of
     * captionLargeBold.
     */
    @Composable
    fun captionMediumBold() = captionLargeBold().copy(
        fontSize = 10.sp,
    )

    @Composable
    fun captionMediumItalic() = captionLargeItalic().copy(
        fontSize = 10.sp,
    )

    @Composable
    fun captionMediumRegular() = captionLargeRegular().copy(
        fontSize = 10.sp,
    )

    /**
     * Small captions reset line height to match the 8sp size.
     */
    @Composable
    fun captionSmallBold() = captionLargeBold().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp,
    )

    @Composable
    fun captionSmallItalic() = captionLargeItalic().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp,
    )

    @Composable
    fun captionSmallRegular() = captionLargeRegular().copy(
        fontSize = 8.sp,
        lineHeight = 8.sp
    )


    /**
     * Display styles use the title font with equal size and line height, from 96sp here down to
     * 72sp.
     */
    @Composable
    fun displayLarge() = title().copy(
        fontSize = 96.sp,
        lineHeight = 96.sp
    )

    @Composable
    fun displayMedium() = title().copy(
        fontSize = 88.sp,
        lineHeight = 88.sp
    )

    @Composable
    fun displaySmall() = title().copy(
        fontSize = 72.sp,
        lineHeight = 72.sp
    )

    /**
     * Any weight other than Normal selects Inter-Medium.ttf, e.g. body(FontWeight.Bold) loads
     * "fonts/body/Inter-Medium.ttf".
     */
    @Composable
    fun familyBody(weight: FontWeight) = fontFamilyFromAssets(
        if (weight == FontWeight.Normal) "$body/Inter-Regular.ttf" else "$body/Inter-Medium.ttf"
    )

    // The base styles are remembered without keys, once per call site.
    @Composable
    fun bodyItalic(weight: FontWeight): TextStyle {
        // Same rule as familyBody for the italic files: Normal gives Inter-Italic.ttf, any other
        // weight Inter-MediumItalic.ttf.
        val family = fontFamilyFromAssets(
            if (weight == FontWeight.Normal) "$body/Inter-Italic.ttf" else "$body/Inter-MediumItalic.ttf"
        )
        // Every caller here passes a constant weight, so the weight and family captured on first
        // composition match later calls at the same site.
        return remember {
            // Center alignment places the glyphs in the middle of the line box, and Trim.None
            // keeps the extra space above the first and below the last line.
            TextStyle(
                color = Color.White,
                fontWeight = weight,
                fontFamily = family,
                lineHeight = 20.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        }
    }

    /**
     * Headings use the title font with line height above the size, from 36sp over 52sp for H1 down
     * to 16sp over 24sp for H6.
     */
    @Composable
    fun headingH1() = title().copy(
        fontSize = 36.sp,
        lineHeight = 52.sp
    )

    @Composable
    fun headingH2() = title().copy(
        fontSize = 32.sp,
        lineHeight = 48.sp
    )

    @Composable
    fun headingH3() = title().copy(
        fontSize = 24.sp,
        lineHeight = 32.sp
    )

    @Composable
    fun headingH4() = title().copy(
        fontSize = 20.sp,
        lineHeight = 28.sp
    )

    @Composable
    fun headingH5() = title().copy(
        fontSize = 18.sp,
        lineHeight = 28.sp
    )

    @Composable
    fun headingH6() = title().copy(
        fontSize = 16.sp,
        lineHeight = 24.sp
    )

    /**
     * The weight only sets fontWeight; each call loads the same title_black_italic.ttf file, and
     * every caller here uses the Bold default.
     */
    @Composable
    fun title(weight: FontWeight = FontWeight.Bold): TextStyle {
        val family = fontFamilyFromAssets("$title/title_black_italic.ttf")
        return remember {
            TextStyle(
                color = Color.White,
                fontWeight = weight,
                fontFamily = family,
                lineHeight = 20.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        }
    }

    @Composable
    fun body(weight: FontWeight): TextStyle {
        val family = familyBody(weight)
        return remember {
            // The 20sp line height is only a base; every public style overrides it directly or
            // through its parent.
            TextStyle(
                color = Color.White,
                fontWeight = weight,
                fontFamily = family,
                lineHeight = 20.sp,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        }
    }

}
