package com.solbenix.management.core.sound

/**
 * The actions of SoundViewModel.
 */
sealed interface TitlePlacerFigma {
    data object SoundOff : TitlePlacerFigma

    data object SoundOn : TitlePlacerFigma
}
