package app.prefs

import auth.AuthDiskSource
import dispatcher.DispatcherManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import settings.SettingRepository
import theme.ThemeMode

class SettingRepositoryImpl(
    val preferences: SettingsPreferences,
    private val authDiskSource: AuthDiskSource,
    private val biometricsEncryptionManager: BiometricsEncryptionManager,
    private val dispatcherManager: DispatcherManager,
) : SettingRepository {

    /**
     * Starts as signed in when an access token is stored.
     */
    private val loggedInState = MutableStateFlow(
        !authDiskSource.getEncryptedString("${EncryptedPreferencesStorage.ENCRYPTED_BASE_KEY}:thaiLotteriasJWTToken").isNullOrEmpty()
    )

    override fun isLoggedIn(): Boolean = loggedInState.value

    override fun observeLoggedIn(): Flow<Boolean> = loggedInState

    override fun setLoggedIn(loggedIn: Boolean) {
        loggedInState.value = loggedIn
    }

    /** The sign-in state as the screens read it. */
    val loginFlow: Flow<Boolean> get() = observeLoggedIn()

    /** The theme as the screens read it. */
    val themeFlow: Flow<ThemeMode> get() = getThemeModeFlow()

    /** The stored theme, as the sportsbook's root reads it. */
    fun getTheme(): ThemeMode = getThemeMode()

    override fun getThemeMode(): ThemeMode = preferences.getTheme()

    override fun getThemeModeFlow(): Flow<ThemeMode> = flow {
        emit(preferences.getTheme())
        emitAll(preferences.themeState)
    }

    override fun setTheme(themeMode: ThemeMode) {
        preferences.putString("${BasePreferencesStorage.BASE_KEY}:theme", themeMode.name)
        preferences.themeState.tryEmit(themeMode)
    }

    /** A player whose token the game was given is signed in (the sportsbook's chat and profile read it). */
    override fun setTokenAvailable(available: Boolean) {
        loggedInState.value = available
    }
}
