/*
 * Shows the current round's number in a bordered, tappable field and, when tapped, opens a bottom
 * sheet listing the given recent rounds. The open or closed flag is local saveable state, and only
 * showSheet and dismissSheet change it. Each of them reports the new value through
 * onExpandedChange and then updates the flag. A picked round goes straight out through
 * onRoundSelected, so the label changes only when the caller passes the new round back in.
 */
package com.component.lodemd5.presenter.ui.result.components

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.lodemd5.R
import com.component.lodemd5.data.model.Round
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor
import com.component.lodemd5.utils.MockData

@Composable
fun ChooseRoundCodeView(
    modifier: Modifier,
    round: Round?,
    lastRounds: List<Round>,
    onRoundSelected: (Round) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // rememberSaveable keeps the flag across configuration changes, so an open sheet is shown
    // again after a rotation.
    val expanded = rememberSaveable {
        mutableStateOf(false)
    }
    // The shape is clipped before the border and the click are applied, so the ripple stays inside
    // the 4dp rounded corners.
    Box(
        modifier = modifier
            .heightIn(min = 40.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = toColor(ThemeColor.border.thirtyNormal),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = remember(expanded, onExpandedChange) { { showSheet(state = expanded, callback = onExpandedChange) } }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null round shows an empty label instead of failing.
            Text(text = round?.no.orEmpty(),
                style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.neutralC0ColorLodemd5(ThemeColor)))
            // The weighted spacer takes the leftover width, which pushes the arrow to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            // Color.Unspecified draws the drawable in its own colours, and the null description
            // marks the icon as decorative.
            Icon(
                painter = painterResource(R.drawable.ic_ldmd5_drop_down),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    // The sheet is in the composition only while the flag is true, so setting it to false removes
    // the sheet.
    if (expanded.value) {
        SelectRoundBottomSheet(
            selectedRound = round,
            lastRounds = lastRounds,
            onSelectRound = onRoundSelected,
            onDismiss = remember(expanded, onExpandedChange) { { dismissSheet(state = expanded, callback = onExpandedChange) } }
        )
    }
}

@Preview
@Composable
private fun ChooseRoundCodeViewPreview() {
    ChooseRoundCodeView(
        modifier = Modifier,
        round = MockData.ROUND,
        lastRounds = listOf(MockData.ROUND)
    )
}

/**
 * The callback runs before the state changes, so a listener still sees the old flag value.
 */
private fun showSheet(state: MutableState<Boolean>, callback: (Boolean) -> Unit) {
    callback(true)
    state.value = true
}

private fun dismissSheet(state: MutableState<Boolean>, callback: (Boolean) -> Unit) {
    callback(false)
    state.value = false
}
