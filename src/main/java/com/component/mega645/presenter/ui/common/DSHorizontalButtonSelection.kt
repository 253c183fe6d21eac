/*
 * Renders a pill-shaped segmented control with one equal-width button per InformationTab. The
 * button at selectedIndex is filled with the primary color and the others stay transparent. The
 * component keeps no selection state: a tap only reports the tapped index through onItemSelected.
 * The highlight moves only when the caller passes a new selectedIndex back in.
 */
package com.component.mega645.presenter.ui.common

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega645.presenter.ui.information.InformationScreenState
import com.component.mega645.presenter.ui.information.model.InformationTab
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun DSHorizontalButtonSelectionTab(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    buttons: List<InformationTab>,
    onItemSelected: (Int) -> Unit
) {
    // Modifier order matters here: the first padding leaves a 12dp margin outside the rounded
    // background, and the last padding insets the buttons 4dp inside it.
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
            buttons.forEachIndexed { index, buttonText ->
                val isSelected = selectedIndex == index
                // weight(1f) splits the row evenly; for example, three tabs each take one third of
                // the width left inside the 4dp insets.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp)
                        .clip(shape = RoundedCornerShape(100.dp))
                        .clickable(
                            onClick = remember(onItemSelected, index) { { onItemSelected(index) } }
                        )
                        .background(
                            color = if (isSelected)
                                ThemeColor.background.primaryNormal.toColor() else Color.Transparent
                        )
                        .padding(horizontal = 4.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(buttonText.resTitle),
                        style = AppTypography.bodyMediumRegular()
                            .copy(
                                color = if (isSelected) ThemeColor.text.neutralNormal.toColor()
                                else ThemeColor.text.neutralMuted.toColor()
                            ),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun PreviewDSHorizontalButtonSelectionTab() {
    // The preview reads the tabs and the selection from a default-constructed
    // InformationScreenState and passes a no-op callback, so tapping does not move the highlight.
    val state = InformationScreenState()
    DSHorizontalButtonSelectionTab(
        selectedIndex = state.selectedIndex,
        buttons = state.informationTab,
        onItemSelected = remember { { _: Int -> } }
    )
}
