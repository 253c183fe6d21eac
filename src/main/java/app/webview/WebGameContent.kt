/*
 * Two composables for the web game screen. WebGameContent renames its arguments onto
 * WebGameScreen, picks the container colour from the theme flag and finishes the activity on
 * close. WebGamePortraitContent forwards every argument unchanged to WebGameContent, so both
 * orientations draw the same screen and any difference comes from the hosting activity.
 */
package app.webview

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The landscape web game: the page full screen, with the close bar where closePosition puts it.
 * The close button, the page's bridge.close() and Android.onGameExit() all finish the activity.
 */
@Composable
fun WebGameContent(
    gameId: String,
    activity: ComponentActivity,
    isScaleWhenKeyboardShow: Boolean,
    isDarkTheme: Boolean,
    newTab: Boolean,
    showFloatingButton: Boolean,
    showNavigationBar: Boolean,
    useStorage: Boolean,
    url: String,
    imageClose: String,
    imageLogo: String,
    closePosition: String,
    backgroundMode: String
) {
    // Each flag and string is passed under WebGameScreen's own parameter name, so this mapping is
    // the only link between, for example, closePosition and bottomNavigationPosition. isDarkTheme
    // is read twice: once as the bottom bar's dark mode and once to choose between the fixed dark
    // colour and white.
    WebGameScreen(
        activity = activity,
        pulseLoader = isScaleWhenKeyboardShow,
        bottomNavigationDarkMode = isDarkTheme,
        useWebBackHandling = newTab,
        allowPopupClicksWhileInBackground = showFloatingButton,
        showBottomNavigationBar = showNavigationBar,
        crossfadeImages = useStorage,
        url = url,
        bottomNavIconUrl = imageClose,
        bottomNavIconDescription = imageLogo,
        bottomNavigationPosition = closePosition,
        bottomNavigationBackgroundColor = backgroundMode,
        containerColor = if (isDarkTheme) Color(0xFF1B1B20) else Color.White,
        onClose = { activity.finish() }
    )
}

/**
 * The portrait web game. It differs from the landscape one only in its activity's defaults.
 */
@Composable
fun WebGamePortraitContent(
    gameId: String,
    activity: ComponentActivity,
    isScaleWhenKeyboardShow: Boolean,
    isDarkTheme: Boolean,
    newTab: Boolean,
    showFloatingButton: Boolean,
    showNavigationBar: Boolean,
    useStorage: Boolean,
    url: String,
    imageClose: String,
    imageLogo: String,
    closePosition: String,
    backgroundMode: String
) {
    // Every parameter is passed through by name and unchanged, so a parameter added to
    // WebGameContent has to be added here as well.
    WebGameContent(
        gameId = gameId,
        activity = activity,
        isScaleWhenKeyboardShow = isScaleWhenKeyboardShow,
        isDarkTheme = isDarkTheme,
        newTab = newTab,
        showFloatingButton = showFloatingButton,
        showNavigationBar = showNavigationBar,
        useStorage = useStorage,
        url = url,
        imageClose = imageClose,
        imageLogo = imageLogo,
        closePosition = closePosition,
        backgroundMode = backgroundMode
    )
}
