/*
 * Shows the current round in a bordered, clickable box with a drop-down icon, and opens a
 * round-picking bottom sheet when tapped. Whether the sheet is open is kept in local saveable
 * state and reported to the caller through onExpandedChange, both on opening and on dismiss. The
 * chosen round is only passed up through onRoundSelected, so the displayed text changes only when
 * the caller passes a new round back in.
 */
package com.component.ldst.presenter.ui.result.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData

@Composable
fun ChooseRoundCodeView(
    round: String?,
    lastRounds: List<String>,
    onRoundSelected: (String) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the sheet open across configuration changes such as rotation, where a
    // plain remember would reset this flag to false.
    var expanded by rememberSaveable {
        mutableStateOf(false)
    }
    // clip comes before clickable so the ripple stays inside the same 2.dp rounded shape as the
    // border.
    Box(
        modifier = Modifier
            .heightIn(min = 40.dp)
            .clip(RoundedCornerShape(2.dp))
            .border(
                width = 1.dp,
                color = ThemeColor.border.thirtyNormal.toColor(),
                shape = RoundedCornerShape(2.dp)
            )
            .clickable(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                )
            ) {
                // Notifies the caller and opens the sheet in the same click; the dismiss handler
                // below reverses both steps, so the two states stay matched.
                onExpandedChange(true)
                expanded = true
            },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 12.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null round is shown as empty text, leaving only the drop-down icon visible.
            Text(
                text = round.orEmpty(),
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeColor.secondary.c500.toColor()
                )
            )
            // Takes up the spare row width so the icon sits at the trailing end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_ldst_drop_down),
                contentDescription = null,
                tint = ThemeColor.secondary.c500.toColor()
            )
        }
    }

    if (expanded) {
        // Only onDismiss clears expanded; onSelectRound is forwarded unchanged, so whether picking
        // a round also closes the sheet is up to SelectRoundBottomSheet.
        SelectRoundBottomSheet(
            selectedRound = round,
            lastRounds = lastRounds,
            onSelectRound = onRoundSelected,
            onDismiss = {
                onExpandedChange(false)
                expanded = false
            }
        )
    }
}

@Preview
@Composable
private fun ChooseRoundCodeViewPreview() {
    // Uses the default no-op callbacks.
    ChooseRoundCodeView(MockData.RESULT.times, MockData.TIMES_LIST)
}
