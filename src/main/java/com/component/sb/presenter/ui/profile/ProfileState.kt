/*
 * Immutable UI state of the profile screen, covering account, balance, benefits, menu counters,
 * menu items and display toggles.
 */
package com.component.sb.presenter.ui.profile

import com.component.sb.data.model.menu.MenuCounter
import com.component.sb.data.model.promotion.UserBenefit
import com.n.api.network.model.AccountData

/**
 * Every field has a default, so ProfileState() yields an empty, logged-out starting state, and
 * copy() changes single fields.
 */
data class ProfileState(
    val menuCounter: MenuCounter = MenuCounter(),
    val accountData: AccountData? = null,
    val benefits: List<UserBenefit> = emptyList(),
    val displayBalance: String = "",
    val isLoggedIn: Boolean = false,
    val garveLia: String = "",
    val agentId: String = "",
    val isDarkMode: Boolean = false,
    val isBeOneTouchEnabled: Boolean = false,
    val isExpanded: Boolean = false,
    val menuItems: List<ProfileItem> = emptyList(),
    val oneTouchAmount: String = ""
)
