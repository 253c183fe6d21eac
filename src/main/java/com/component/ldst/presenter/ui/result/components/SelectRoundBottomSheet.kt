/*
 * Shows a modal bottom sheet that lists round strings, marks the one currently chosen and lets the
 * user pick another. SelectRoundBottomSheet owns the sheet state and a coroutine scope, and wraps
 * SelectRoundBottomSheetContent, which draws a header with a close icon above a scrollable list of
 * SelectRoundItemView rows. Tapping an unselected row passes its string up through onSelectRound;
 * the wrapper then hides the sheet and calls onDismiss. The close icon follows the same
 * hide-then-dismiss path but makes no selection.
 */
package com.component.ldst.presenter.ui.result.components

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.ldst.R
import com.component.ldst.presenter.ui.common.BaseBottomSheet
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import com.component.ldst.utils.MockData
import app.theme.ThemeUtils
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectRoundBottomSheet(
    selectedRound: String?,
    lastRounds: List<String>,
    onSelectRound: (String) -> Unit = {},
    onDismiss: () -> Unit = {},
){
    // With skipPartiallyExpanded set, the sheet opens fully expanded, and hide() goes straight to
    // hidden without stopping at half height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // hide() is a suspend function, so it needs a scope; this one is tied to the composition and
    // is cancelled if the sheet leaves it.
    val scope = rememberCoroutineScope()

    BaseBottomSheet(onDismiss, sheetState = sheetState) {
        // onSelectRound runs before the coroutine starts, so the caller gets the value at once
        // while the sheet is still animating out.
        SelectRoundBottomSheetContent(
            selectedRound,
            lastRounds,
            onSelectRound = {
                onSelectRound(it)
                scope.launch {
                    sheetState.hide() // ✅ 等动画播放完
                    onDismiss()       // ✅ 然后再退出
                }
            },
            onDismiss = {
                scope.launch {
                    sheetState.hide() // ✅ 等动画播放完
                    onDismiss()       // ✅ 然后再退出
                }
            }
        )
    }
}

/**
 * Uses the default no-op callbacks, so taps in the preview do nothing.
 */
@Preview()
@Composable
private fun SelectPeriodCountBottomSheetContentPreview(){
    SelectRoundBottomSheetContent(
        selectedRound = MockData.RESULT.times,
        lastRounds = MockData.TIMES_LIST
    )
}

/**
 * Holds no selection state of its own: the highlight moves only when the caller passes a new
 * selectedRound.
 */
@Composable
fun SelectRoundBottomSheetContent(
    selectedRound: String?,
    lastRounds: List<String>,
    onSelectRound: (String) -> Unit = {},
    onDismiss: () -> Unit = {}
){
    // Clipping comes before background so the fill takes the rounded top corners;
    // navigationBarsPadding keeps the list clear of the system navigation bar.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(ThemeColor.neutral.c900.toColor())
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Row(
            modifier = Modifier.heightIn(min = 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ){
            // weight(1F) takes all free width, which pushes the close icon to the end of the row.
            Text(
                text = stringResource(R.string.select_period_count).uppercase(),
                modifier = Modifier.weight(1F),
                style = AppTypography.bodyLargeBold().copy(
                    color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
                )
            )
            val interactionSource = remember { MutableInteractionSource() }
            // Tint Unspecified keeps the drawable's own colours. The unbounded 20dp ripple draws a
            // circle that can extend past the icon's bounds.
            Icon(
                painter = painterResource(id = R.drawable.ic_ldst_close),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onDismiss
                )
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Rows are 48dp with 4dp gaps, so 308dp fits exactly six rows (6×48 + 5×4 = 308); a
        // seventh row makes the list scroll.
        LazyColumn(
            modifier = Modifier.heightIn(max = 308.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Selection is matched by string equality, so a null selectedRound highlights no row,
            // and duplicate strings equal to it are all highlighted.
            items(count = lastRounds.size) { index ->
                SelectRoundItemView(
                    lastRounds[index] == selectedRound,
                    lastRounds[index],
                    onSelect = onSelectRound
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
fun SelectRoundItemView(selected: Boolean, text: String, onSelect: (String) -> Unit){
    val interactionSource = remember { MutableInteractionSource() }
    val borderColor = if(selected) ThemeColor.secondary.c500.toColor()
        else ThemeColor.border.thirtyNormal.toColor()

    // The clip and the border use the same 2dp shape. The padding comes after clickable, so the
    // ripple covers the whole row while the text is inset 12dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(2.dp))
            .border(1.dp, borderColor, RoundedCornerShape(2.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = {
                    if(!selected){
                        // Only unselected rows report; tapping the selected row still ripples but
                        // leaves the sheet open.
                        onSelect(text)
                    }
                }
            )
            .padding(start = 12.dp)
    ){
        Text(
            text,
            modifier = Modifier.align(Alignment.CenterStart),
            style = AppTypography.bodyMediumRegular().copy(
                color = if(selected) ThemeColor.secondary.c500.toColor()
                    else ThemeUtils.textNeutralNormalColorLdst(ThemeColor)
            )
        )

        // The start-only padding leaves the check icon flush with the row's top-right corner,
        // drawn over the row rather than beside the text.
        if(selected){
            Icon(
                painter = painterResource(id = R.drawable.ic_ldst_option_selected),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}
