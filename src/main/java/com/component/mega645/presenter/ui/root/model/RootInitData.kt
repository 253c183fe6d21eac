/*
 * Holds the category and game lists the root screen starts from.
 */
package com.component.mega645.presenter.ui.root.model

import androidx.annotation.Keep
import com.component.mega645.presenter.ui.home.model.Game
import com.component.mega645.presenter.ui.home.model.SystemCategory

/**
 * Every list defaults to empty, and Keep keeps the field names that Gson reads by reflection.
 */
@Keep
data class RootInitData(
    val systemCategory: List<SystemCategory> = listOf(),
    val categoryGames: List<Game> = listOf(),
    val historyGames: List<Game> = listOf(),
)
