/*
 * Two placeholders for the favourite leagues page: a loading row from WidgetLoadingView, and an
 * empty row 248 dp high with a 120 dp icon and a fixed, unlocalized description.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView

/** The favourite leagues' loading row. */
@Composable
fun MatchListingLoading() {
    WidgetLoadingView()
}

/** The favourite leagues' empty row. */
@Composable
fun MatchListingEmpty() {
    WidgetEmptyView(height = 248.dp, iconSize = 120.dp, description = "Danh sách yêu thích trống")
}
