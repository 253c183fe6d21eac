/*
 * A profile menu entry with a title key, icon path, optional badge count and action, and nested
 * child entries in subMenus.
 */
package com.component.sb.presenter.ui.profile.component

import androidx.annotation.Keep
import com.component.sb.localization.AppStringKey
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

/**
 * Football entry used as a fallback; count, leagueType and subMenus keep their defaults.
 */
val defaultCategory = Category(
    title = AppStringKey.CategoryFootball.key,
    iconRes = "profile/ic_menu_fb.png",
    action = ProfileMenu.MENU_FB,
    mainMenuType = MenuGameType.FB
)
