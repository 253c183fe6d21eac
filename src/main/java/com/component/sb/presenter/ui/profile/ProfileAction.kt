/*
 * Closed set of profile-screen inputs, so a `when` over it can be exhaustive; payload-free cases
 * are data objects (singletons), and cases carrying values are data classes compared by their
 * fields.
 */
package com.component.sb.presenter.ui.profile

import com.component.sb.data.model.OddStyleSetting
import com.component.sb.presenter.components.topbar.TopBarAction

sealed class ProfileAction {
    data class OnMenuAction(val action: TopBarAction) : ProfileAction()
    data class ShowAuthenticationPopup(val isShow: Boolean) : ProfileAction()
    data object TopPerformanceClick : ProfileAction()
    data object LeaderBoardClick : ProfileAction()
    data class OnUpdateBeSetting(val oddStyleSetting: OddStyleSetting) : ProfileAction()
    data object BeOneTouch : ProfileAction()
    data object SignUp : ProfileAction()
    data class OnSwitchDarkMode(val isDarkMode: Boolean) : ProfileAction()
    /**
     * The type is fully qualified because a bare AccountData here would resolve to this nested
     * case; the payload may be null.
     */
    data class AccountData(val data: com.n.api.network.model.AccountData?) : ProfileAction()
    data class LoginStatus(val isLoginSuccess: Boolean) : ProfileAction()
    data class OddSettingChanged(val data: OddStyleSetting) : ProfileAction()
    data object ShowPromotionPopup : ProfileAction()
}
