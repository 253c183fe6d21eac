package com.component.mega655.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily

@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
    val context = LocalContext.current
    // Keyed on path so the asset is read once rather than on every recomposition. A missing asset
    // throws.
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }

    return FontFamily(typeface)
}
