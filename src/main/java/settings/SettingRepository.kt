package settings

import kotlinx.coroutines.flow.Flow
import theme.ThemeMode

/**
 * The app's settings as the screens read them: whether a user is signed in, and the theme.
 */
interface SettingRepository {

    fun isLoggedIn(): Boolean

    /**
     * Gives the current sign-in state, then every change.
     */
    fun observeLoggedIn(): Flow<Boolean>

    fun setLoggedIn(loggedIn: Boolean)

    fun getThemeMode(): ThemeMode

    /**
     * Gives the stored theme, then every change.
     */
    fun getThemeModeFlow(): Flow<ThemeMode>

    fun setTheme(themeMode: ThemeMode)

    /**
     * Records whether the lobby handed over a token (the sportsbook's sign-in).
     */
    fun setTokenAvailable(available: Boolean)

    /**
     * Whether the wallet (balance, deposit) is open to the user: it is while a user is signed in.
     */
    fun enableWalletFlow(): Flow<Boolean> = observeLoggedIn()
}

/** The stored theme, read as a property. */
val SettingRepository.themeMode: ThemeMode get() = getThemeMode()
