package app.prefs

import kotlinx.coroutines.flow.FlowCollector

/** Emits the current value of one preference, picked by [kind], to a flow collector. */
class PreferenceFlowEmitter(
    private val kind: Int,
    private val preferences: SettingsPreferences,
) {

    suspend fun emitTo(collector: FlowCollector<Any?>) {
        // 0 is theme, 1 the passcode flag, 2 music volume; any other kind emits sound volume.
        // Missing volumes emit 0f.
        when (kind) {
            0 -> collector.emit(preferences.getTheme())
            1 -> collector.emit(preferences.isPasscodeChangeEnabled())
            2 -> collector.emit(preferences.getFloat(key = "bwPreferencesStorage:musicVolumeKey") ?: 0f)
            else -> collector.emit(preferences.getFloat(key = "bwPreferencesStorage:soundVolumeKey") ?: 0f)
        }
    }
}
