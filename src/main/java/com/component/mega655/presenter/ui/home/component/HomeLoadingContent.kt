/*
 * Draws the home screen's placeholder while content loads: two labelled rows of skeleton category
 * strips above a LoadingView that takes the rest of the height. The only state read is
 * categoryGame, which sets how strongly the static "all" chip is dimmed. Children stack top-down
 * and are centred horizontally, with fixed 12dp gaps before each row.
 */
package com.component.mega655.presenter.ui.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega655.R
import com.component.mega655.presenter.ui.common.LoadingView
import com.component.mega655.presenter.ui.home.HomeScreenState
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun HomeLoadingContent(modifier: Modifier = Modifier, state: HomeScreenState) {
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            TextTitleSmallContent(title = stringResource(R.string.play_type))
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives this strip whatever row width is left after the title and the 8dp
            // spacer. Its 44dp height is taller than the 38dp used in the second row.
            LoadingCategoryContent(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
            )

        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            TextTitleSmallContent(title = stringResource(R.string.round_result))

            Spacer(modifier = Modifier.width(8.dp))

            // Dimmed while no game categories are available yet
            var boxModifier = Modifier
                .height(38.dp)
                .alpha(if(state.categoryGame.isEmpty()) 0.7f else 1f)

            // Clip comes before background so the neutral fill is painted inside the 8dp rounded
            // corners rather than as a square.
            boxModifier = boxModifier.clip(RoundedCornerShape(8.dp))
                .background(ThemeColor.background.neutralNormal.toColor())

            // Padding is chained after background, so the 12dp by 2dp inset sits inside the
            // coloured area and widens the chip around the label.
            Box(
                modifier = boxModifier.padding(horizontal = 12.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.all_label),
                    style = AppTypography.bodySmallBold().copy(
                        color = ThemeColor.text.neutralMuted.toColor()
                    )
                )
            }

            Spacer(modifier = Modifier.width(4.dp))

            // This strip takes the remaining width after the chip and the 4dp gap, at the chip's
            // 38dp height so the row lines up.
            LoadingCategoryContent(
                modifier = Modifier
                    .weight(1f)
                    .height(38.dp)
            )
        }

        // weight(1f) lets the loading view take the Column height left after both rows and their
        // spacers.
        LoadingView(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))
    }
}

@Preview
@Composable
private fun PreviewHomeLoadingContent() {
    // The preview uses a default-constructed HomeScreenState, so the chip alpha follows whatever
    // categoryGame that constructor yields.
    HomeLoadingContent(state = HomeScreenState())
}
