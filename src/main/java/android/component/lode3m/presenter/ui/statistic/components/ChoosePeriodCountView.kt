/*
 * Renders a rounded, bordered selector that shows the current period count over a blurred gradient
 * backdrop, with a drop-down icon at the end. Tapping the selector sets a saved visibility flag,
 * which brings up SelectPeriodCountBottomSheet. The sheet gets the current count, the options list
 * and the caller's selection callback. Its dismiss callback clears the flag, and a preview renders
 * the selector on a white background.
 */
package android.component.lode3m.presenter.ui.statistic.components

import unnamed.ComposeUtils
import android.component.lode3m.R
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.Constant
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun ChoosePeriodView(
    modifier: Modifier,
    periodCount: Int,
    periodCountList: List<Int>,
    onPeriodSelected: (Int) -> Unit = {}
) {
    // Kept with rememberSaveable rather than remember, so an open sheet stays open after the
    // activity is recreated, for example on rotation.
    var isPeriodListSheetVisible by rememberSaveable { mutableStateOf(false) }
    // The min height of 40dp is applied before the ComposeUtils helpers, and clickable comes last,
    // so the ripple and tap area cover the whole decorated box.
    Box(
        modifier = ComposeUtils.withBorder(
            8f,
            ComposeUtils.withCorners(modifier.heightIn(min = 40.dp), 8f),
            1.dp,
            Brush.horizontalGradient(
                listOf(
                    Color(0xff161616),
                    Color(0xff3D3D3D),
                )
            )
        )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = MaterialTheme.colorScheme.primary,
                ),
                onClick = {
                    isPeriodListSheetVisible = true
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Blurred gradient layer behind the row content
        Box(
            modifier = ComposeUtils.withCorners(Modifier.matchParentSize(), 8f)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xff161616),
                            Color(0xff323232),
                        )
                    ),
                    alpha = 0.90f,
                )
                .blur(12.dp)
        )
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The count is passed as the format argument of period_draw, so the label always
            // reflects the periodCount parameter and never the sheet's internal state.
            Text(
                text = stringResource(R.string.period_draw, periodCount),
                style = AppTypography.bodyMediumBold().copy(color = ComposeUtils.textColor(ThemeColor))
            )
            // A weight of 1f takes up all the free width, which pins the icon to the right edge
            // however long the label is.
            Spacer(modifier = Modifier.weight(1f))
            // Color.Unspecified skips tinting, so the drawable keeps its own colors, and the null
            // contentDescription marks the icon as decorative for accessibility.
            Icon(
                painter = painterResource(R.drawable.ic_drop_down),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
    }

    // The sheet sits outside the Box and is composed only while the flag is true, so it is removed
    // as soon as onDismiss resets it.
    if (isPeriodListSheetVisible) {
        SelectPeriodCountBottomSheet(
            periodCount = periodCount,
            periodCountList = periodCountList,
            onSelectPeriodCount = onPeriodSelected,
            onDismiss = { isPeriodListSheetVisible = false }
        )
    }
}

@Composable
@Preview
private fun ChoosePeriodViewPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ChoosePeriodView(
            modifier = Modifier,
            periodCount = Constant.PERIOD_COUNT_LIST.first(),
            periodCountList = Constant.PERIOD_COUNT_LIST
        )
    }
}
