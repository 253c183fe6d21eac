/*
 * Draws a three-way tab switch for choosing how numbers are entered: Select, Manual or Quick. Each
 * tab is one InputButtonView, and all three share the row's width equally. The selected tab gets
 * the stronger text colour and an animated underline. The component keeps no selection state of
 * its own. A tap only passes the tab's InputNumberType to the caller, so the highlight moves only
 * when the caller sends back a new selectedInput.
 */
package com.component.lodemd5.presenter.ui.home.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.lodemd5.R
import com.component.lodemd5.presenter.ui.home.model.InputNumberType
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

/**
 * One tab. The single selected flag drives both the label colour and whether the underline shows.
 * With the default onClick, tapping shows the ripple but changes nothing.
 */
@Composable
private fun InputButtonView(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    @StringRes label: Int,
    onClick: () -> Unit = {}
) {
    // Remembered so the same interaction source survives recomposition; it is passed to clickable
    // together with a ripple tinted in the theme's primary colour.
    val interactionSource = androidx.compose.runtime.remember { MutableInteractionSource() }
    // The TopStart content alignment is only the default, because both children set their own
    // align: the label is centred and the underline sits at the bottom.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(
                color = MaterialTheme.colorScheme.primary
            ),
            onClick = onClick
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // A copy of the bold body style with the colour swapped: neutralNormal when selected,
        // thirtySubdued otherwise.
        Text(
            text = stringResource(label),
            modifier = Modifier.align(Alignment.Center),
            style = AppTypography.bodyMediumBold().copy(
                color = if (selected) ThemeColor.text.neutralNormal.toColor() else ThemeColor.text.thirtySubdued.toColor()
            )
        )
        // When selected changes, the underline enters and leaves with AnimatedVisibility's default
        // transitions instead of appearing instantly.
        AnimatedVisibility(
            visible = selected,
            modifier = Modifier
                .align(Alignment.BottomCenter),
        ) {
            // The underline is always 40dp by 2dp, whatever the tab's width, so on a tab narrower
            // than 40dp it is wider than the tab.
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .height(2.dp)
                    .background(color = MaterialTheme.colorScheme.primary)
            )
        }
    }

}

/**
 * 输入选项视图
 * @param modifier Modifier 修饰符
 * @param selectedInput InputNumberType 当前选中的类型
 * @param onInputTypeChange (InputNumberType) -> Unit 切换回调（可选）
 */
@Composable
fun InputOptionView(
    modifier: Modifier = Modifier,
    selectedInput: InputNumberType,
    onInputTypeChange: (InputNumberType) -> Unit = {}
) {
    /**
     * 输入方式选择
     */
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ThemeColor.background.neutralSubdued.toColor()),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 选择号码
        InputButtonView(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            selected = selectedInput == InputNumberType.Select,
            label = R.string.choose_number,
            onClick = { onInputTypeChange.invoke(InputNumberType.Select) }
        )
        // 手动输入
        InputButtonView(
            modifier = Modifier.fillMaxHeight().weight(1f),
            selected = selectedInput == InputNumberType.Manual,
            label = R.string.manual_input,
            onClick = { onInputTypeChange.invoke(InputNumberType.Manual) }
        )

        // 快速选择
        InputButtonView(
            modifier = Modifier.fillMaxHeight().weight(1f),
            selected = selectedInput == InputNumberType.Quick,
            label = R.string.quick_select,
            onClick = { onInputTypeChange.invoke(InputNumberType.Quick) }
        )
    }
}

/**
 * Design-time preview with Manual selected; no callback is passed, so taps leave the selection as
 * it is.
 */
@Preview
@Composable
private fun InputOptionManualViewPreview() {
    val selectedInput = InputNumberType.Manual

    InputOptionView(selectedInput = selectedInput)
}

/**
 * Same preview setup as the Manual one, but with Quick selected, to show the underline under the
 * last tab.
 */
@Preview
@Composable
private fun InputOptionQuickViewPreview() {
    val selectedInput = InputNumberType.Quick

    InputOptionView(selectedInput = selectedInput)

}
