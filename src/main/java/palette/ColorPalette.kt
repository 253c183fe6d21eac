package palette

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours that do not follow the theme: placeholders, scrims, previews and the few
 * surfaces drawn the same in every theme.
 */
object ColorPalette {
    /** Marks a colour left unset, so the component falls back to its own. */
    val defaultColor: Color = Color.Unspecified
    val transparent: Color = Color.Transparent
    @get:JvmName("getTransparentColor")
    val Transparent: Color = Color.Transparent
    val fallback: Color = Color.Transparent
    val White: Color = Color.White
    val base: Color = Color.White

    // Scrims: the callers set the alpha.
    val scrim: Color = Color.Black
    val scrimBase: Color = Color.Black

    val background: Color = Color(0xFFF0F0F0)
    val backgroundColor: Color = Color(0xFFF0F0F0)
    val backgroundNormal: Color = Color(0xFFF0F0F0)
    val screenBackground: Color = Color(0xFFF0F0F0)
    val loadingBackground: Color = Color(0xFFF0F0F0)
    val previewBackground: Color = Color(0xFFF0F0F0)
    val webViewBackground: Color = Color(0xFF1F1F1F)
    val statusBar: Color = Color(0xFF1F1F1F)
    val topBarBackground: Color = Color(0xFF1F1F1F)
    val menuContainer: Color = Color.White
    /** The sport tabs' strip: none of its own, so the header's background shows under the tabs' themed texts. */
    val containerColor: Color = Color.Transparent
    val buttonContainer: Color = Color.White
    val fieldColor: Color = Color.White
    val boxBackground: Color = Color(0xFFF0F0F0)
    val abgSecondary: Color = Color(0xFFF0F0F0)
    val track: Color = Color(0xFFD2D2D2)

    val neutral: Color = Color(0xFF888888)
    val unselected: Color = Color(0xFF888888)
    val unselectedBackground: Color = Color(0xFF424049)
    val borderUnselected: Color = Color(0xFF8A898F)
    val divider: Color = Color(0xFFE2E2E3)
    val dividerColor: Color = Color(0xFFE2E2E3)

    val gradientStart: Color = Color(0xFF17B8F8)
    val gradientEnd: Color = Color(0xFF008BCD)
    val yellowPrimary: Color = Color(0xFFFFC549)
    val Volta: Color = Color(0xFF91CD12)
}
