/*
 * Closed set of row kinds used by ProfileItem.type; every case is a singleton without payload.
 */
package com.component.sb.presenter.ui.profile

sealed class ProfileItemType {
    data object TermsAndConditions : ProfileItemType()
    data object Guide : ProfileItemType()
    data object BeOneTouch : ProfileItemType()
    data object Interface : ProfileItemType()
    data object BeSetting : ProfileItemType()
}
