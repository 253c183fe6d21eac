/*
 * Composable with an empty body, so calling it emits no UI.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.runtime.Composable

@Composable
internal fun /* Empty Lambda */ HistoryBeViewTabDivider() {

}
