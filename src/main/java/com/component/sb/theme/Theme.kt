/*
 * Builds Material 3 color schemes from the current color manager and wraps content in a
 * MaterialTheme whose density comes from the screen's horizontal dpi. Both theme composables read
 * LocalColorsManager, pass it to getAppTheme, and override LocalDensity before MaterialTheme so
 * the content sees the new density. The standard theme also sets the host window's system bar
 * colors in a SideEffect, while the dialog variant supplies a default RippleConfiguration instead.
 * The isDarkTheme overload only forwards to the standard theme.
 */
package com.component.sb.theme

import android.app.Activity
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.component.sb.local.LocalColorsManager
import app.theme.ThemeUtils.normalBackgroundColor as surfaceColor
import palette.ColorPalette
import androidx.compose.material3.LocalRippleConfiguration
import timber.log.Timber
import androidx.compose.material3.RippleConfiguration

/**
 * 根据明暗模式生成 Material 配色
 */
fun getAppTheme(
    darkTheme: Boolean,
    colorManager: ThemeManager
) = if (darkTheme) {
    // Both branches set the same five roles, so darkTheme only decides which Material defaults
    // fill the remaining roles; background and surface always come from colorManager.
    darkColorScheme(
        primary = Primary,
        secondary = Secondary,
        tertiary = Tertiary,
        background = colorManager.background.primary.normal,
        surface = surfaceColor(colorManager)
    )
} else {
    lightColorScheme(
        primary = Primary,
        secondary = Secondary,
        tertiary = Tertiary,
        background = colorManager.background.primary.normal,
        surface = surfaceColor(colorManager)
    )
}

/**
 * 对话框专用主题
 */
@Composable
fun AppDialogTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val ctx = LocalContext.current
    val performanceMonitor = LocalColorsManager.current
    val colorScheme = getAppTheme(darkTheme, performanceMonitor)
    val xdpi = ctx.resources.displayMetrics.xdpi
    // 按屏幕 xdpi 计算密度，字体不随系统缩放
    val systemScale = xdpi / 160f
    // For example, xdpi 480 gives density 3.0, so 1.dp is 3 px, and with fontScale 1 an sp is
    // drawn the same size as a dp.
    val customDensity = Density(
        density = systemScale,
        fontScale = 1f
    )

    // Unlike Five88Theme, this also provides a new RippleConfiguration to the dialog
    // content.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(),
        LocalDensity provides customDensity
    ) {
        // Nested inside the provider so the dialog content resolves the custom density and the
        // fresh ripple configuration.
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            content = content
        )
    }
}

/**
 * 标准主题，同时设置系统栏颜色
 * @param darkTheme 是否暗黑模式（默认取当前颜色管理器）
 * @param isUseSubduedBG 导航栏是否使用中性背景色，否则使用底部导航栏背景色
 * @param content 界面内容
 */
@Composable
fun Five88Theme(
    darkTheme: Boolean = LocalColorsManager.current == DarkThemeColor,
    isUseSubduedBG: Boolean = true,
    content: @Composable () -> Unit
) {
    val ctx = LocalContext.current
    val performanceMonitor = LocalColorsManager.current
    // The darkTheme default is true only when the provided manager equals DarkThemeColor; the
    // manager's own colors are used whichever way the flag points.
    val colorScheme = getAppTheme(darkTheme, performanceMonitor)
    // Resolved during composition, so the SideEffect below applies the color chosen in the same
    // pass.
    val targetNavColor = if (isUseSubduedBG) {
        performanceMonitor.background.neutral.subdued.toArgb()
    } else {
        performanceMonitor.component.bottomNavigationBackground.start.toArgb()
    }

    val view = LocalView.current
    Timber.i("isInEditMode: ${view.isInEditMode}")
    // 预览模式下没有窗口，跳过系统栏设置
    if (!view.isInEditMode) {
        // Runs after every successful composition, so the bar colors are applied again whenever
        // this theme recomposes.
        SideEffect {
            // 优先取 Activity 的窗口，否则取对话框窗口
            val window: Window? = (view.context as? Activity)?.window
                ?: (view.parent as? DialogWindowProvider)?.window

            // If the view sits in neither an Activity nor a dialog window, no window settings
            // change.
            window?.let { win ->
                WindowCompat.setDecorFitsSystemWindows(win, false)
                win.statusBarColor = ColorPalette.statusBar.toArgb()
                win.navigationBarColor = targetNavColor

                val insetsController = WindowCompat.getInsetsController(win, view)
                insetsController.apply {
                    // False requests light status bar icons over the dark status color; true
                    // requests dark navigation bar icons.
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = true
                }
            }
        }
    }
    // 按屏幕 xdpi 计算密度，字体不随系统缩放
    val systemScale = (ctx.resources.displayMetrics.xdpi / 160f)
    val customDensity = Density(density = systemScale, fontScale = 1f)
    // Only density is overridden here; the ripple configuration is left as inherited.
    CompositionLocalProvider(
        LocalDensity provides customDensity
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = Typography,
            content = content
        )
    }
}

/** Five88Theme under the name some screens give the dark flag: isDarkTheme. */
@Composable
fun Five88Theme(
    isDarkTheme: Boolean,
    content: @Composable () -> Unit
) = Five88Theme(darkTheme = isDarkTheme, isUseSubduedBG = true, content = content)
