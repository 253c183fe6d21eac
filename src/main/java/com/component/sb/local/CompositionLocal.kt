/*
 * Declares the Compose locals for theme, category, login status and picture-in-picture mode, each
 * read by composables below a provider; the theme falls back to DarkThemeColor, login status to
 * null and PiP mode to false.
 */
package com.component.sb.local

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.ThemeManager

val LocalColorsManager: ProvidableCompositionLocal<ThemeManager> =
    compositionLocalOf<ThemeManager> { DarkThemeColor }

val LocalCategoryManager: ProvidableCompositionLocal<Category> =
    compositionLocalOf<Category> {
        // Category has no fallback, so any composable that reads LocalCategoryManager must sit
        // under a CompositionLocalProvider that supplies a Category, or this throws.
        throw IllegalStateException(
            "CompositionLocal LocalCategoryManager not present"
        )
    }

val LocalLoginStatus: ProvidableCompositionLocal<Boolean?> =
    compositionLocalOf<Boolean?> { null }

val LocalPipMode: ProvidableCompositionLocal<Boolean> =
    compositionLocalOf { false }

/** LocalColorsManager under the lower-case name some components import. */
@get:JvmName("getLocalColorsManagerLowerCase")
val localColorsManager: ProvidableCompositionLocal<ThemeManager> get() = LocalColorsManager

/** The theme LocalColorsManager falls back to when no provider supplies one. */
fun defaultColorsManager(): ThemeManager = DarkThemeColor
