/*
 * Describes one profile row; subtitle and type are optional, and the switch is off by default.
 */
package com.component.sb.presenter.ui.profile

data class ProfileItem(
    val icon: String,
    val title: String,
    val subTitle: String? = null,
    val isSwitch: Boolean = false,
    val type: ProfileItemType? = null,
)
