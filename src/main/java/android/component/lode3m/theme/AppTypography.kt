package android.component.lode3m.theme

import android.graphics.Typeface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily

/**
 * Reads a font file from the app's assets by its path inside them.
 */
@Composable
fun fontFamilyFromAssets(
    path: String
): FontFamily {
    val context = LocalContext.current
    // Keyed on path, so the file loads once and reloads only when path changes.
    val typeface = remember(path) { Typeface.createFromAsset(context.assets, path) }

    return FontFamily(typeface)
}
