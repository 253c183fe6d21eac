/*
 * Immutable home state holding the selected sport tab, TabHot by default, and the pager's page
 * count, all TabSportEnum entries by default.
 */
package com.component.sb.presenter.ui.home.v2

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import com.component.sb.presenter.components.tab.model.TabSportEnum

@Immutable
@Keep
data class HomeState(
    val selectedSportTab: TabSportEnum = TabSportEnum.TabHot,
    val sportBabCount: Int = TabSportEnum.entries.size,
)
