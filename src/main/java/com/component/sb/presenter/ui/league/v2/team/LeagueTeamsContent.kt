package com.component.sb.presenter.ui.league.v2.team

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.component.sb.presenter.components.views.WidgetLoadingView

/**
 * Every item renders only the loading placeholder, whatever the list data holds.
 */
val leagueTeamsContentItem: @Composable() (LazyItemScope.() -> Unit) = {
  WidgetLoadingView()
}
