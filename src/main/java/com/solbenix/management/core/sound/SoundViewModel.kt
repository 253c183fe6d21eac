/*
 * Maps SoundOff and SoundOn to a music volume of 0 or 1, written under a fixed preferences key and
 * pushed into musicVolumeState. The preferences come from the injected SoundPlayerManager, and the
 * state type is Unit.
 */
package com.solbenix.management.core.sound

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import app.viewmodel.BaseViewModel

/**
 * Sound view model for handling custom user logics.
 */
@HiltViewModel
class SoundViewModel @Inject constructor(
    private val soundPlayerManager: SoundPlayerManager,
) : BaseViewModel<Unit, TitlePlacerFigma, Unit>(Unit) {

    override fun handleAction(action: TitlePlacerFigma) {
        when (action) {
            TitlePlacerFigma.SoundOff -> {
                val preferencesStorage = soundPlayerManager.preferencesStorage
                // Stores the value before emitting it. tryEmit does not suspend, which suits this
                // non-suspending handler.
                preferencesStorage.putFloat("bwPreferencesStorage:musicVolumeKey", 0f)
                preferencesStorage.musicVolumeState.tryEmit(0f)
            }
            TitlePlacerFigma.SoundOn -> {
                val preferencesStorage = soundPlayerManager.preferencesStorage
                preferencesStorage.putFloat("bwPreferencesStorage:musicVolumeKey", 1f)
                preferencesStorage.musicVolumeState.tryEmit(1f)
            }
        }
    }

}
