/*
 * Draws a bordered, tappable selector that shows the current period count and a drop-down icon,
 * and opens SelectPeriodCountBottomSheet when tapped. A saveable boolean records whether the sheet
 * is open. The tap sets it to true and the sheet's dismiss sets it to false, and each change is
 * also reported through onSheetVisibilityChanged. The chosen count is not stored here: the caller
 * gets it through onPeriodSelected and passes it back as selectedCount.
 */
package com.component.lodemd5.presenter.ui.statistic.components

import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.Constant
import app.theme.ThemeUtils.textNeutralNormalColorLodemd5
import unnamed.clipRounded as roundedCorners

@Composable
fun ChoosePeriodView(
    modifier: Modifier,
    selectedCount: Int,
    periodCountList: List<Int>,
    onPeriodSelected: (Int) -> Unit = {},
    onSheetVisibilityChanged: (Boolean) -> Unit = {},
) {
    // Remembered so the ripple keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // rememberSaveable keeps the sheet open across configuration changes such as rotation; false
    // means hidden.
    var state by rememberSaveable { mutableStateOf(false) }
    // withBorder gets the modifier already given a 40dp minimum height and 4f rounded corners, and
    // clickable is chained after it so the whole bordered area shows the primary-colored ripple.
    Box(
        modifier = withBorder(
            4f,
            modifier
                .heightIn(min = 40.dp)
                .roundedCorners(4f),
            1.dp,
            ThemeColor.border.thirtyNormal.toColor(),
        )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = {
                    onSheetVisibilityChanged(true)
                    state = true
                },
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // period_draw is formatted with selectedCount, so the label follows whatever count the
            // caller passes in.
            Text(
                text = stringResource(R.string.period_draw, selectedCount),
                style = AppTypography.bodyMediumBold()
                    .copy(color = textNeutralNormalColorLodemd5(ThemeColor)),
            )
            // The weighted spacer takes the leftover row width, pushing the icon to the far end.
            Spacer(modifier = Modifier.weight(1f))
            // No content description, since the text label already carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_ldmd5_drop_down),
                contentDescription = null,
                tint = ThemeColor.icon.neutralActive.toColor(),
            )
        }
    }
    // The sheet exists only while state is true. onPeriodSelected is passed straight through, so
    // the sheet closes only through onDismiss, which notifies the caller and resets state.
    if (state) {
        SelectPeriodCountBottomSheet(
            periodCount = selectedCount,
            periodCountList = periodCountList,
            onSelectPeriodCount = onPeriodSelected,
            onDismiss = {
                onSheetVisibilityChanged(false)
                state = false
            })
    }
}

@Preview
@Composable
private fun ChoosePeriodViewPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses the first entry of Constant.PERIOD_COUNT_LIST as the selected count and leaves both
        // callbacks at their no-op defaults.
        ChoosePeriodView(
            modifier = Modifier,
            selectedCount = Constant.PERIOD_COUNT_LIST.first(),
            periodCountList = Constant.PERIOD_COUNT_LIST
        )
    }
}
