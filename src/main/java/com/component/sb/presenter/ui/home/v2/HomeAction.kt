/*
 * Two immutable home actions, one carrying a string and one carrying a selected sport tab.
 */
package com.component.sb.presenter.ui.home.v2

import androidx.compose.runtime.Immutable
import com.component.sb.presenter.components.tab.model.TabSportEnum

@Immutable
sealed class HomeAction {
    data class UserBenefit(val data: String) : HomeAction()
    data class SportTabChanged(val tab: TabSportEnum) : HomeAction()
}
