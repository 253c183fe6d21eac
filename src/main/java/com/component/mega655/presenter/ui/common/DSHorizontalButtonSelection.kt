/*
 * Draws a pill-shaped segmented control with one equal-width segment per InformationTab and
 * highlights the segment whose position equals selectedIndex. It keeps no selection state of its
 * own. A tap only reports the tapped index through onItemSelected, and the highlight moves only
 * when the caller recomposes with a new selectedIndex.
 */
package com.component.mega655.presenter.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.presenter.ui.information.InformationScreenState
import com.component.mega655.presenter.ui.information.model.InformationTab
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun DSHorizontalButtonSelectionTab(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    buttons: List<InformationTab>,
    onItemSelected: (Int) -> Unit
) {
    // Order matters here: the 12dp padding comes before clip and background, so it acts as an
    // outer margin, while the trailing 4dp padding insets the segments inside the filled pill.
    Box(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(100.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .padding(horizontal = 4.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each segment takes weight 1f, so three tabs get a third of the row each. If
            // selectedIndex matches no position, such as -1 or a value past the last tab, no
            // segment is highlighted. An empty list leaves only the bare pill.
            buttons.forEachIndexed { index, button ->
                val isSelected = selectedIndex == index
                // Clipping before clickable keeps the touch feedback inside the rounded segment.
                // With selectedIndex 1 of three tabs, only the middle segment gets the primary
                // fill and the others stay transparent.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(height = 36.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .clickable { onItemSelected(index) }
                        .background(
                            if (isSelected) ThemeColor.background.primaryNormal.toColor()
                            else Color.Transparent
                        )
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The label color follows the same isSelected flag: inverted on the filled
                    // segment and subdued on the others.
                    Text(
                        text = stringResource(button.resTitle),
                        style = AppTypography.bodyMediumRegular().copy(
                            color = if (isSelected)
                                ThemeColor.text.neutralInvertNormal.toColor()
                            else ThemeColor.text.neutralSubdued.toColor()
                        )
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDSHorizontalButtonSelectionTab() {
    val state = InformationScreenState()
    DSHorizontalButtonSelectionTab(
        selectedIndex = state.selectedIndex,
        buttons = state.informationTab,
        onItemSelected = {}
    )
}
