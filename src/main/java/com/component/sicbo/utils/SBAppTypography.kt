/*
 * Builds white Compose text styles whose fonts are loaded from files under fonts/body in the app
 * assets. Each preset style sets a size on top of bodyRoboto or bodyMulish. Those pick a family
 * through familyBodyRoboto or familyBodyMulish, which call fontFamilyFromFiles. Every function
 * here is @Composable, so it must run inside a composition, because loading reads LocalContext and
 * caches with remember.
 */
package com.component.sicbo.utils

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

object SBAppTypography {

    val path = "fonts"
    val body = "$path/body"

    @Composable
    fun robotoSemiBold(): TextStyle {
        // copy replaces the base 20.sp line height with 9.sp and adds the size. The centered,
        // untrimmed line height style is kept.
        return bodyRoboto(FontWeight.SemiBold).copy(
            fontSize = 7.sp,
            lineHeight = 9.sp
        )
    }

    @Composable
    fun robotoMedium(): TextStyle {
        return bodyRoboto(FontWeight.Medium).copy(
            fontSize = 9.sp,
            lineHeight = 11.sp
        )
    }

    @Composable
    fun mulishRegular(): TextStyle {
        return bodyMulish(FontWeight.Normal).copy(
            fontSize = 12.sp,
            lineHeight = 14.sp
        )
    }


    @Composable
    fun bodyRoboto(
        weight: FontWeight,
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyBodyRoboto(weight),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            ),
        )
    }


    @Composable
    fun bodyMulish(
        weight: FontWeight,
    ): TextStyle {
        return TextStyle(
            color = Color.White,
            fontWeight = weight,
            fontFamily = familyBodyMulish(weight),
            lineHeight = 20.sp,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None,
            ),
        )
    }

    /**
     * Only Bold, SemiBold and Medium have their own files. Normal, Light and any other weight load
     * roboto_mono_regular.ttf.
     */
    @Composable
    fun familyBodyRoboto(
        weight: FontWeight,
    ): FontFamily {
        return fontFamilyFromFiles(
            path = when (weight) {
                FontWeight.Bold -> "$body/roboto_mono_bold.ttf"
                FontWeight.SemiBold -> "$body/roboto_mono_semibold.ttf"
                FontWeight.Medium -> "$body/roboto_mono_medium.ttf"
                else -> "$body/roboto_mono_regular.ttf"
            }
        )
    }

    /**
     * The weight is not used here: every call loads mulish_regular.ttf.
     */
    @Composable
    fun familyBodyMulish(
        weight: FontWeight,
    ): FontFamily {
        return fontFamilyFromFiles(path = "$body/mulish_regular.ttf")
    }
}

/**
 * remember keyed on path creates the Typeface once for this call site and makes it again only when
 * path changes. The path is relative to the assets root.
 */
@Composable
fun fontFamilyFromFiles(path: String): FontFamily {
    val context = LocalContext.current
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }
    return FontFamily(typeface)
}
