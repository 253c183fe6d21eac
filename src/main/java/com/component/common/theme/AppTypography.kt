package com.component.common.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import java.io.File

/**
 * Loads the font from app files storage, not from the APK assets folder.
 */
@Composable
fun fontFamilyFromFiles(fileName : String): FontFamily {
    val context = LocalContext.current
    // Keyed on fileName, so the file is read again only when the name changes.
    val typeface = remember(fileName) {
        Typeface.createFromFile(File(context.filesDir, "assets/livestream_common/assets/${fileName}"))
    }
    return FontFamily(typeface)
}
