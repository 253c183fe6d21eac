/*
 * Menu entries of the profile screen, each with a numeric id.
 */
package com.component.sb.presenter.ui.profile

enum class ProfileMenu (val id: Int = -1){
    MENU_ENGLISH(76),
    MENU_ITALY(23),
    MENU_SPAIN(29),
    MENU_C1(354),
    MENU_FB(1),
    MENU_NBA(2215),
    /**
     * Entries without an argument keep the default id -1, so several entries share it.
     */
    MENU_FB_TX,
    MENU_FB_GS(8),
    MENU_TENNIS,
    MENU_BB(1),
    MENU_VS(3),
    MENU_CC(4),
    MENU_BOXING,
    MENU_MMA,
    MENU_MUAY,
    MENU_TERM
}
