package app.theme.locals

import theme.ThemeMode
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The theme mode in use where it is read: DARK unless a screen provides another. */
val ThemeLocals: ProvidableCompositionLocal<ThemeMode> = compositionLocalOf { ThemeMode.DARK }
