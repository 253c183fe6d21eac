package com.component.lodemd5.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily

/**
 * Remembered per path, so recomposition reuses the typeface; a new path loads it again.
 */
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
    val context = LocalContext.current
    val typeface = remember(path) {
        Typeface.createFromAsset(context.assets, path)
    }
    return FontFamily(typeface)
}
