package com.solbenix.management.core.sound

/**
 * The actions of SoundViewModel: mute the music, or turn the sound back on.
 */
sealed class TitlePlacerFigma {
    data object SoundOff : TitlePlacerFigma()
    data object SoundOn : TitlePlacerFigma()
}
