/*
 * Builds the app's Compose text styles from font files bundled under assets. fontFamilyFromAssets
 * turns an asset path into a FontFamily. The body, bodyItalic and title builders choose a file by
 * weight and set white text, 20sp lines and centered, untrimmed line-height alignment. Each named
 * style calls a builder or another named style and overrides size and line height through copy, so
 * a change to a base builder reaches every style derived from it. All of these are composable
 * because they read LocalContext and use remember.
 */
package android.component.lode3m.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontWeight.Companion.Bold
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp

/**
 * Loads the typeface at the asset path and wraps it as a single-typeface FontFamily; remember is
 * keyed on path, so each call site opens the asset once and reloads only when the path changes.
 */
@Composable
fun fontFamilyFromAssets(
    path: String
): FontFamily {
    val context = LocalContext.current
    // Context is read outside remember and is not a key, so a new context alone does not reload
    // the typeface.
    val typeface = remember(path) { Typeface.createFromAsset(context.assets, path) }

    return FontFamily(typeface)
}

/**
 * path, body and title are plain string templates, so body resolves to fonts/body and title to
 * fonts/title.
 */
object AppTypography {
    val path = "fonts"
    val body = "$path/body"
    val title = "$path/title"

    /**
     * Only FontWeight.Bold selects the bold file; any other weight, such as SemiBold or Black,
     * loads the regular file. bodyItalic and title repeat this Bold-only test inline with their
     * own files.
     */
    @Composable
    fun familyBody(weight: FontWeight): FontFamily {
        return fontFamilyFromAssets(
            when (weight) {
                Bold -> "$body/product_sans_bold.otf"
                else -> "$body/product_sans_regular.otf"
            }
        )
    }

    /**
     * The requested weight is stored in fontWeight as well as used to pick the file, so a non-bold
     * weight uses the regular file but keeps its own weight value.
     */
    @Composable
    fun body(weight: FontWeight): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyBody(weight),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Italic counterpart of body, with the same color, line height and alignment.
     */
    @Composable
    fun bodyItalic(weight: FontWeight): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = fontFamilyFromAssets(
                when (weight) {
                    Bold -> "$body/product_sans_bold_italic.otf"
                    else -> "$body/product_sans_italic.otf"
                }
            ),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Bold by default, and every display and heading style calls it with no argument, so all of
     * them use the bold title file.
     */
    @Composable
    fun title(weight: FontWeight = FontWeight.Bold): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = fontFamilyFromAssets(
                when (weight) {
                    Bold -> "$title/saira_semi_condensed_bold.ttf"
                    else -> "$title/saira_semi_condensed_regular.ttf"
                }
            ),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            )
        )
    }

    /**
     * Display and heading styles keep title's color, weight, family and alignment and replace only
     * size and line height; displayLarge, for example, turns the 20sp line height into 96sp under
     * 96sp text.
     */
    @Composable
    fun displayLarge(): TextStyle {
        return title().copy(
            fontSize = 96.sp,
            lineHeight = 96.sp
        )
    }

    @Composable
    fun displayMedium(): TextStyle {
        return title().copy(
            fontSize = 88.sp,
            lineHeight = 88.sp
        )
    }

    @Composable
    fun displaySmall(): TextStyle {
        return title().copy(
            fontSize = 72.sp,
            lineHeight = 72.sp
        )
    }

    /**
     * Heading line heights are equal to or larger than the font size, for example 36sp text on
     * 52sp lines here.
     */
    @Composable
    fun headingH1(): TextStyle {
        return title().copy(
            fontSize = 36.sp,
            lineHeight = 52.sp
        )
    }

    @Composable
    fun headingH2(): TextStyle {
        return title().copy(
            fontSize = 32.sp,
            lineHeight = 48.sp
        )
    }

    @Composable
    fun headingH3(): TextStyle {
        return title().copy(
            fontSize = 22.sp,
            lineHeight = 24.sp
        )
    }

    @Composable
    fun headingH4(): TextStyle {
        return title().copy(
            fontSize = 20.sp,
            lineHeight = 28.sp
        )
    }

    @Composable
    fun headingH5(): TextStyle {
        return title().copy(
            fontSize = 14.sp,
            lineHeight = 14.sp
        )
    }

    @Composable
    fun headingH6(): TextStyle {
        return title().copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }

    /**
     * Extra-small styles start from the matching large style, so this one runs body(Bold) at 20sp
     * lines, then 16sp on 24sp, then 10sp on 12sp; only the last copy shows.
     */
    @Composable
    fun bodyXSmallBold(): TextStyle {
        return bodyLargeBold().copy(
            fontSize = 10.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun bodyXSmallItalic(): TextStyle {
        return bodyLargeItalic().copy(
            fontSize = 10.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun bodyXSmallRegular(): TextStyle {
        return bodyLargeRegular().copy(
            fontSize = 10.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun bodyXSmallBoldItalic(): TextStyle {
        return bodyLargeBoldItalic().copy(
            fontSize = 10.sp,
            lineHeight = 12.sp
        )
    }

    /**
     * Small body styles use 12sp text and keep the family, color and weight of the large style
     * they copy.
     */
    @Composable
    fun bodySmallBold(): TextStyle {
        return bodyLargeBold().copy(
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }

    @Composable
    fun bodySmallItalic(): TextStyle {
        return bodyLargeItalic().copy(
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }

    @Composable
    fun bodySmallRegular(): TextStyle {
        return bodyLargeRegular().copy(
            fontSize = 12.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun bodySmallBoldItalic(): TextStyle {
        return bodyLargeBoldItalic().copy(
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
    }

    /**
     * Medium body styles copy the large ones down to 14sp text on 20sp lines.
     */
    @Composable
    fun bodyMediumBold(): TextStyle {
        return bodyLargeBold().copy(
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }

    @Composable
    fun bodyMediumItalic(): TextStyle {
        return bodyLargeItalic().copy(
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }

    @Composable
    fun bodyMediumRegular(): TextStyle {
        return bodyLargeRegular().copy(
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }

    @Composable
    fun bodyMediumBoldItalic(): TextStyle {
        return bodyLargeBoldItalic().copy(
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }

    /**
     * Large styles are the root of the body size chain: bold and regular come from body, and both
     * italics come from bodyItalic; each sets 16sp on 24sp lines.
     */
    @Composable
    fun bodyLargeBold(): TextStyle {
        return body(Bold).copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }

    @Composable
    fun bodyLargeItalic(): TextStyle {
        return bodyItalic(FontWeight.Normal).copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }

    @Composable
    fun bodyLargeBoldItalic(): TextStyle {
        return bodyItalic(Bold).copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }

    @Composable
    fun bodyLargeRegular(): TextStyle {
        return body(FontWeight.Normal).copy(
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }

    /**
     * Large captions copy the large body styles down to 12sp text on 12sp lines.
     */
    @Composable
    fun captionLargeBold(): TextStyle {
        return bodyLargeBold().copy(
            fontSize = 12.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun captionLargeItalic(): TextStyle {
        return bodyLargeItalic().copy(
            fontSize = 12.sp,
            lineHeight = 12.sp
        )
    }

    @Composable
    fun captionLargeRegular(): TextStyle {
        return bodyLargeRegular().copy(
            fontSize = 12.sp,
            lineHeight = 12.sp
        )
    }

    /**
     * Medium captions change only the font size, so they keep the 12sp line height; this one ends
     * as 10sp text on 12sp lines.
     */
    @Composable
    fun captionMediumBold(): TextStyle {
        return captionLargeBold().copy(
            fontSize = 10.sp
        )
    }

    @Composable
    fun captionMediumItalic(): TextStyle {
        return captionLargeItalic().copy(
            fontSize = 10.sp
        )
    }

    @Composable
    fun captionMediumRegular(): TextStyle {
        return captionLargeRegular().copy(
            fontSize = 10.sp
        )
    }

    /**
     * Small captions override both values and end as 8sp text on 8sp lines.
     */
    @Composable
    fun captionSmallBold(): TextStyle {
        return captionLargeBold().copy(
            fontSize = 8.sp,
            lineHeight = 8.sp
        )
    }

    @Composable
    fun captionSmallItalic(): TextStyle {
        return captionLargeItalic().copy(
            fontSize = 8.sp,
            lineHeight = 8.sp
        )
    }

    @Composable
    fun captionSmallRegular(): TextStyle {
        return captionLargeRegular().copy(
            fontSize = 8.sp,
            lineHeight = 8.sp
        )
    }

}
