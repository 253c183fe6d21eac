/*
 * Draws a horizontal strip of result-type filters, with one equal-width cell per ResultType, and
 * reports taps through a callback. SelectResultTypeView lays out the row and decides which cell
 * counts as selected. ResultTypeItemView paints each cell from that flag and turns a click into
 * the callback. No selection state is kept here, so the caller owns the selected type and must
 * pass the new one back in after onSetting fires.
 */
package com.component.ldst.presenter.ui.allhistories.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.theme.ThemeUtils
import com.component.ldst.presenter.ui.allhistories.ResultType
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor

/**
 * Selected cells get a fixed ARGB background and bold text, and other cells get the neutral
 * subdued theme background and regular text. Text color is the same in both cases.
 */
@Composable
private fun ResultTypeItemView(
    modifier: Modifier,
    selected: Boolean,
    resultType: ResultType,
    onSetting: () -> Unit,
) {

    val backgroundModifier =
        modifier.background(
            if (selected) Color(0xFF0A9197) else ThemeColor.background.neutralSubdued.toColor(),
        )
    // The interaction source is remembered so it survives recomposition. A new one each time would
    // drop in-progress press and ripple state.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable is applied after background, so the ripple draws over the filled color and is
    // clipped to the cell's bounds.
    val finalModifier = backgroundModifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(bounded = true, color = MaterialTheme.colorScheme.primary),
        onClick = onSetting
    )

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center,
    ) {
        val textStyle =
            if (selected) AppTypography.bodyMediumBold() else AppTypography.bodyMediumRegular()
        Text(
            text = stringResource(resultType.nameRes),
            color = ThemeUtils.textNeutralNormalColorLdst(ThemeColor),
            style = textStyle
        )
    }
}

/**
 * onSetting defaults to a remembered no-op, so callers such as the previews can leave it out.
 */
@Composable
fun SelectResultTypeView(
    searching: Boolean,
    selectedResultType: ResultType,
    resultTypes: List<ResultType>,
    onSetting: (type: ResultType) -> Unit = remember { {} },
) {
    Row(
        modifier = Modifier
            .height(height = 32.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        resultTypes.forEachIndexed { index, resultType1 ->
            val selected: Boolean = !searching && selectedResultType == resultType1
            ResultTypeItemView(
                modifier = Modifier.fillMaxHeight().weight(1f),
                selected = selected,
                resultType = resultType1,
                onSetting = remember(onSetting, resultType1) { { onSetting(resultType1) } }
            )

            // Gaps go only between cells. With 4 types, indices 0 to 2 each add a 3 dp spacer and
            // index 3 does not, giving 3 gaps. An empty list draws nothing.
            if (index < resultTypes.size - 1) {
                Spacer(modifier = Modifier.width(3.dp))
            }
        }
    }

}


/**
 * TODAY is passed as selected, but every cell renders unselected because searching is true.
 */
@Preview
@Composable
private fun SelectResultTypeSearchingDataViewPreview() {
    val resultTypes = arrayOf(
        ResultType.TODAY,
        ResultType.YESTERDAY,
        ResultType.LAST_WEEK,
        ResultType.LAST_MONTH
    )

    SelectResultTypeView(
        searching = true,
        selectedResultType = resultTypes[0],
        resultTypes = listOf(*resultTypes)

    )

}


/**
 * With searching false, the TODAY cell renders with the selected background and bold text.
 */
@Preview
@Composable
private fun SelectResultTypeViewPreview() {
    val resultTypes = arrayOf(
        ResultType.TODAY,
        ResultType.YESTERDAY,
        ResultType.LAST_WEEK,
        ResultType.LAST_MONTH,
    )
    SelectResultTypeView(
        searching = false,
        selectedResultType = resultTypes[0],
        resultTypes = listOf(*resultTypes)
    )
}
