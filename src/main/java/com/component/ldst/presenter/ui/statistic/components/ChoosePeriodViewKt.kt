/*
 * Shows the currently selected period as a bordered, tappable field with a drop-down icon, and
 * opens a bottom sheet listing the available period counts when tapped. A local expanded flag
 * drives whether the sheet is shown. It is set on tap and cleared only through the sheet's dismiss
 * callback. Each change is also reported to the caller through onExpandedChange. The chosen value
 * is not stored here; it is forwarded to onPeriodSelected.
 */
package com.component.ldst.presenter.ui.statistic.components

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

import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.Constant

import unnamed.clipRounded as roundedCorners

/**
 * The caller owns selectedPeriod and must pass the new value back after onPeriodSelected fires.
 * This view does not check that selectedPeriod appears in periodCountList.
 */
@Composable
fun ChoosePeriodView(
    modifier: Modifier,
    selectedPeriod: Int,
    periodCountList: List<Int>,
    onPeriodSelected: (Int) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {}
) {
    // rememberSaveable keeps the sheet open across configuration changes. In that case
    // onExpandedChange(true) is not sent again.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The whole box is the click target, so a tap anywhere on the field opens the sheet.
    Box(
        modifier = modifier
            .heightIn(min = 40.dp)
            .roundedCorners(2f)
            .withBorder(
                radius = 2f,
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor()
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ),
                onClick = {
                    onExpandedChange(true)
                    expanded = true
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // selectedPeriod is passed as the format argument of the period_draw string.
            Text(
                text = stringResource(R.string.period_draw, selectedPeriod),
                style = AppTypography.bodyMediumRegular().copy(
                    color = ThemeColor.secondary.c500.toColor()
                )
            )
            // The weighted spacer takes the leftover row width, pushing the icon to the trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // A null content description marks the icon as decorative for accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_ldst_drop_down),
                null,
                tint = ThemeColor.secondary.c500.toColor()
            )
        }
    }
    // Picking a count only calls onPeriodSelected, so the sheet stays expanded here until
    // onDismiss runs.
    if (expanded) {
        SelectPeriodCountBottomSheet(
            periodCount = selectedPeriod,
            periodCountList = periodCountList,
            onSelectPeriodCount = onPeriodSelected,
            onDismiss = {
                onExpandedChange(false)
                expanded = false
            },
        )
    }
}

@Preview
@Composable
private fun ChoosePeriodViewPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The default no-op callbacks mean a tap in the preview only toggles the local sheet
        // state.
        ChoosePeriodView(
            modifier = Modifier,
            selectedPeriod = Constant.PERIOD_COUNT_LIST.first(),
            periodCountList = Constant.PERIOD_COUNT_LIST
        )
    }
}
