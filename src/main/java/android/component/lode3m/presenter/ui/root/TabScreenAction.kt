/*
 * The closed set of inputs the tab screen takes; being sealed, a when over it can be exhaustive
 * without an else branch.
 */
package android.component.lode3m.presenter.ui.root

import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction

sealed class TabScreenAction {
    data class OnTabChanged(val action: LD3MBottomBarAction) : TabScreenAction()
    data class OnCurrentTab(val action: LD3MBottomBarAction) : TabScreenAction()
    data class InitData(val initData: String) : TabScreenAction()
    /**
     * The payload is nullable, so this action can carry no user at all.
     */
    data class UserInfoUpdated(val userInfo: UserInfo?) : TabScreenAction()
    data class ShowErrorToast(val errorToast: ErrorToast) : TabScreenAction()
}
