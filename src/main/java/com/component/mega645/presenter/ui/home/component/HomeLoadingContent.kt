/*
 * Draws the home screen's placeholder layout shown while data loads: a play-type row and a
 * round-result row, each pairing a title with a skeleton category strip, then a loading indicator
 * filling the rest of the column. The only data read from the state is whether categoryGame is
 * empty, which sets the opacity of the fixed "all" chip.
 */
package com.component.mega645.presenter.ui.home.component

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
import com.component.mega645.R
import com.component.mega645.presenter.ui.common.LoadingView
import com.component.mega645.presenter.ui.home.HomeScreenState
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun HomeLoadingContent(modifier: Modifier = Modifier, state: HomeScreenState) {
    // Sizes are kept as plain floats and turned into dp at each use; rowHeight is shared by the
    // chip and the second skeleton strip so both are 38dp tall and line up.
    val spacing = 12f
    val spacingSmall = 8f
    val rowHeight = 38f

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(spacing.dp))
        Row(
            modifier = Modifier
                .padding(start = spacing.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextTitleSmallContent(title = stringResource(id = R.string.play_type))
            Spacer(Modifier.width(spacingSmall.dp))
            // weight(1f) gives the skeleton strip all width left after the title and the 8dp gap;
            // its 44dp height is set apart from rowHeight.
            LoadingCategoryContent(Modifier
                .weight(1f)
                .height(44.dp))
        }
        Spacer(modifier = Modifier.height(spacing.dp))
        Row(
            modifier = Modifier
                .padding(start = spacing.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextTitleSmallContent(title = stringResource(id = R.string.round_result))
            Spacer(Modifier.width(spacingSmall.dp))
            // Dimmed while no game categories are available yet
            Box(
                modifier = Modifier
                    .height(rowHeight.dp)
                    .alpha(if (state.categoryGame.isNotEmpty()) 1f else 0.7f)
                    .clip(RoundedCornerShape(spacingSmall.dp))
                    .background(color = (ThemeColor.background.neutralNormal).toColor())
                    .padding(horizontal = spacing.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Alpha sits before clip and background in the modifier chain, so the 0.7 dimming
                // covers the chip's background as well as this label, e.g. an empty categoryGame
                // list fades the whole chip.
                Text(
                    text = stringResource(R.string.all_label),
                    style = AppTypography.bodySmallBold()
                        .copy(color = (ThemeColor.text.neutralMuted).toColor())
                )
            }
            // This gap is 4dp, narrower than the 8dp gap after the title.
            Spacer(Modifier.width(4.dp))
            LoadingCategoryContent(Modifier
                .weight(1f)
                .height(rowHeight.dp))
        }
        // weight(1f) lets the loading view take the vertical space left after both rows and
        // spacers, so its size depends on the height the caller's modifier gives the column.
        LoadingView(modifier = Modifier.fillMaxWidth().weight(1f))
    }
}

@Composable
@Preview
private fun PreviewHomeLoadingContent() {
    // Preview uses a default-constructed state.
    HomeLoadingContent(state = HomeScreenState())
}
