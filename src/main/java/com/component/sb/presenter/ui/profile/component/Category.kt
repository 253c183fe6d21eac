package com.component.sb.presenter.ui.profile.component

import androidx.annotation.Keep
import com.component.sb.network.model.LeagueType
import com.component.sb.network.model.MenuGameType
import com.component.sb.presenter.ui.profile.ProfileMenu

@Keep
data class Category(
    val title: String,
    val iconRes: String,
    val count: Int? = null,
    val action: ProfileMenu? = null,
    val mainMenuType: MenuGameType = MenuGameType.FB,
    val leagueType: LeagueType? = null,
    val subMenus : List<Category> = emptyList()
)
