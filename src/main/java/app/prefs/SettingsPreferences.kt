/*
 * Reads app settings from the inherited store and exposes them both as values and as flows.
 * musicVolumeFlow and soundVolumeFlow are cold: each collection creates a PreferenceFlowEmitter
 * with kind 2 or 3, which reads the stored float at that moment and emits it once. The
 * MutableSharedFlow fields hold only what is emitted into them.
 */
package app.prefs

import theme.ThemeMode
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

@Suppress("UndocumentedPublicClass")
class SettingsPreferences(
    preferences: SharedPreferences,
) : BasePreferencesStorage(sharedPreferences = preferences) {

    // Flows that are created but never read are kept in their declaration order.
    init {
        MutableSharedFlow<Any?>(replay = 0)
    }

    /**
     * replay = 1 hands the latest theme to collectors that subscribe after it was emitted; the
     * passcode and volume flows use replay 0 and drop anything emitted before a collector
     * subscribes.
     */
    val themeState = MutableSharedFlow<ThemeMode>(replay = 1)

    init {
        MutableSharedFlow<Any?>(replay = 1)
        MutableSharedFlow<Any?>(replay = 1)
        MutableSharedFlow<Any?>(replay = 1)
        MutableSharedFlow<Any?>(replay = 0)
        MutableSharedFlow<Any?>(replay = 0)
    }

    val passcodeState = MutableSharedFlow<Boolean>(replay = 0)

    init {
        MutableSharedFlow<Any?>(replay = 0)
    }

    val musicVolumeState = MutableSharedFlow<Float>(replay = 0)
    val soundVolumeState = MutableSharedFlow<Float>(replay = 0)

    /**
     * Each collection emits the stored volume once (0f when none is stored).
     */
    val musicVolumeFlow: Flow<Any?> = flow { PreferenceFlowEmitter(2, this@SettingsPreferences).emitTo(this) }
    val soundVolumeFlow: Flow<Any?> = flow { PreferenceFlowEmitter(3, this@SettingsPreferences).emitTo(this) }

    /**
     * Get the current [ThemeMode].
     */
    fun getTheme(): ThemeMode {
        // Compares the stored string case-sensitively with each entry's name; a missing key and an
        // unmatched name both fall back to DARK.
        return getString("bwPreferencesStorage:theme")
            ?.let { theme: String ->
                ThemeMode.entries
                    .find { mode: ThemeMode ->
                        theme == mode.name
                    }
            }
            ?: ThemeMode.DARK
    }

    @Suppress("UndocumentedPublicProperty")
    fun isPasscodeChangeEnabled(): Boolean {
        return getBoolean(key = "bwPreferencesStorage:changePasscodeKey") ?: false
    }
}
