package com.component.sb.theme

import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily

// アセットのフォントファイルをロードする関数
@Composable
fun fontFamilyFromAssets(path: String): FontFamily {
  val context = LocalContext.current
  // Keyed on path, so the asset loads once per path, not every recomposition.
  val typeface = remember(path) {
    Typeface.createFromAsset(context.assets, path)
  }
  return FontFamily(typeface)
}
