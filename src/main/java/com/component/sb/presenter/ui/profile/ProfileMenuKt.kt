/*
 * Groups league entries and maps game types onto profile menu entries.
 */
@file:JvmName("ProfileMenuKt")

package com.component.sb.presenter.ui.profile

import com.component.sb.network.model.MenuGameType

/**
 * Getter builds a new list on each read, holding the five league entries in this order.
 */
val subLeagues
    get() = listOf(
        ProfileMenu.MENU_ENGLISH,
        ProfileMenu.MENU_ITALY,
        ProfileMenu.MENU_SPAIN,
        ProfileMenu.MENU_C1,
        ProfileMenu.MENU_NBA
    )

/**
 * Exhaustive when over MenuGameType, so a new game type forces a change here; OTHER maps to
 * MENU_TERM.
 */
fun MenuGameType.toMenu() = when (this) {
    MenuGameType.FB -> ProfileMenu.MENU_FB
    MenuGameType.BB -> ProfileMenu.MENU_BB
    MenuGameType.VS -> ProfileMenu.MENU_VS
    MenuGameType.TENNIS -> ProfileMenu.MENU_TENNIS
    MenuGameType.OTHER -> ProfileMenu.MENU_TERM
}
