package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.utils.remote_resources.AssetImage
import com.component.sicbo.data.model.BeHistoryPerRound
import com.component.sicbo.data.model.Status
import com.component.common.utils.FakePlayerEffectManager
import com.component.sicbo.presenter.LocalPlayerEffectManager

@Composable
fun BeHistoryView(
    isLoading: Boolean,
    beHistories: List<BeHistoryPerRound>,
    enableAnim: Boolean = false,
    bottomSheetState: () -> Unit = {},
) {
    // Loading takes precedence, so rows already in beHistories stay hidden until isLoading is
    // false.
    if (isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp)
            )
        }
    } else {
        // Animates only when the list switches between empty and non-empty; changes to a non-empty
        // list's contents swap without a transition.
        AnimatedContent(
            targetState = beHistories.isEmpty()
        ) { isEmpty ->
            BeHistoryViewKeys(onLoadMore = bottomSheetState, beHistories = beHistories, isLoadingMore = enableAnim)(this, isEmpty)
        }
    }
}

@Composable
fun NoRecordView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AssetImage(
            imageId = "ic_livestream_no_data",
            contentDescription = null,
            modifier = Modifier.size(width = 56.dp, height = 64.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.text_live_stream_no_data),
            style = AppTypography.bodyMediumRegular().copy(color = Color(0x4DFFFFFF))
        )
    }
}

@Preview
@Composable
fun BeHistoryPreview() {
    // Previews render outside the running app, so LocalPlayerEffectManager is given a fake here.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        BeHistoryView(isLoading = false, beHistories = emptyList())
    }
}

@Preview
@Composable
fun BeHistoryItemPreview() {
    CompositionLocalProvider(LocalPlayerEffectManager provides FakePlayerEffectManager()) {
        // Renders one row of a round with no bets.
        BeHistoryItem(BeHistoryPerRound(Status.WIN, "", "", emptyList(), null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "", null, "", emptyList()))
    }
}

@Preview
@Composable
fun NoRecordViewPreview() {
    NoRecordView()
}
