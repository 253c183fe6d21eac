/*
 * Bundles the category list, category games and history games into one value; every list defaults
 * to empty, so missing JSON fields still yield lists.
 */
package com.component.mega655.presenter.ui.root.model

import androidx.annotation.Keep
import com.component.mega655.presenter.ui.home.model.Game
import com.component.mega655.presenter.ui.home.model.SystemCategory

/**
 * Keep stops code shrinking from renaming or removing this class, which matters because Gson maps
 * fields by name.
 */
@Keep
data class RootInitData(
    val systemCategory: List<SystemCategory> = emptyList(),
    val categoryGames: List<Game> = emptyList(),
    val historyGames: List<Game> = emptyList()
)
