/*
 * Draws a fixed-height row of result-type tabs, each taking an equal share of the width and
 * showing its localized name. The caller owns the selection: it passes the chosen type in and is
 * told through the callback which tab was tapped. The chosen tab gets a bold style and a short
 * animated underline, but only while `selected` is false.
 */
package com.component.lodemd5.presenter.ui.allhistories.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.lodemd5.presenter.ui.allhistories.ResultType
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

/**
 * Tapping a tab only calls onSelected; the highlight moves only when the caller passes a new
 * selectedResultType. The default callback makes tapping do nothing.
 */
@Composable
fun SelectResultTypeView(
    selected: Boolean,
    selectedResultType: ResultType,
    resultTypes: List<ResultType>,
    onSelected: (ResultType) -> Unit = {})
{
    Row(
        modifier = Modifier.height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each list entry becomes one tab with weight 1f, so four types each take a quarter of the
        // row. An empty list leaves an empty 32dp row. A type listed twice is highlighted twice.
        resultTypes.forEach { resultType ->
            ResultTypeItemView(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                isSelected = !selected && selectedResultType == resultType,
                type = resultType,
                onClick = { onSelected(resultType) })
        }
    }
}

@Composable
private fun ResultTypeItemView(
    modifier: Modifier,
    isSelected: Boolean,
    type: ResultType,
    onClick: () -> Unit
) {
    // The interaction source is remembered so the same one is reused across recompositions, which
    // keeps the ripple's press state.
    val interactor = remember { MutableInteractionSource() }
    val defaultTextStyle = AppTypography
        .bodyMediumRegular()
        .copy(color = ThemeColor.text.thirtyAccent.toColor())
    val selectedTextStyle = AppTypography
        .bodyMediumBold()
        .copy(color = ThemeColor.text.secondaryNormal.toColor())
    Box(
        modifier = modifier.clickable(
            interactionSource = interactor,
            indication = ripple(color = MaterialTheme.colorScheme.primary),
            onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(type.nameRes),
            style = if (isSelected) selectedTextStyle else defaultTextStyle)
        // The divider is pinned to the bottom centre of the tab, under the centred label.
        AnimatedVisibility(
            visible = isSelected,
            modifier = Modifier.align(Alignment.BottomCenter)) {
            if (isSelected) {
                HorizontalDivider(
                    modifier = Modifier.width(16.dp),
                    thickness = 1.dp,
                    color = ThemeColor.icon.secondaryNormal.toColor())
            }
        }
    }
}

/*                        Preview                        */

@Composable
@Preview
private fun SelectResultTypeViewPreview() {
    // This preview shows the state with one tab highlighted.
    SelectResultTypeView(
        selected = false,
        selectedResultType = ResultType.TODAY,
        resultTypes = listOf(ResultType.TODAY, ResultType.YESTERDAY, ResultType.LAST_WEEK, ResultType.LAST_MONTH))
}

@Composable
@Preview
private fun SelectResultTypeSearchingDataViewPreview() {
    // This preview shows the state with no tab highlighted.
    SelectResultTypeView(
        selected = true,
        selectedResultType = ResultType.TODAY,
        resultTypes = listOf(ResultType.TODAY, ResultType.YESTERDAY, ResultType.LAST_WEEK, ResultType.LAST_MONTH))
}
