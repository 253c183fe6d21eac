/*
 * Composable extension on TabIndicatorScope with an empty body, so it emits nothing.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

@Composable
internal fun /* Empty Lambda */ TabIndicatorScope.HistoryBeViewTabIndicator() {

}
