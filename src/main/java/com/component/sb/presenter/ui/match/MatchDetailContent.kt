package com.component.sb.presenter.ui.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.component.sb.presenter.ui.match.v2.MatchDetailRouter

/**
 * The match detail activity's content: the match screens from the market group route on, or, when
 * loading the match failed, a message with a button to load it again and one to close.
 */
@Composable
fun MatchDetailContent(
    uiState: MatchDetailState,
    routeScreen: @Composable (MatchDetailRouter) -> Unit,
    closeScreen: () -> Unit,
    resetScreen: () -> Unit,
) {
    if (uiState.viewState == MatchDetailState.ViewState.Fail) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "Không tải được trận đấu")
            Button(onClick = resetScreen) { Text(text = "Tải lại") }
            Button(onClick = closeScreen) { Text(text = "Đóng") }
        }
    } else {
        routeScreen(MatchDetailRouter.MarketGroupRoute)
    }
}
