/*
 * Shows a bottom sheet that lists the cities. Each row has the city's name, an optional draw time
 * and a tick on the selected city. Choosing a city reports it first, then animates the sheet
 * closed, then calls hideBottomSheet. The close icon takes the same path. A swipe or a tap outside
 * calls hideBottomSheet directly through onDismissRequest. The sheet's own inset handling is
 * turned off and the column pads for the navigation bar itself, so its gradient reaches the bottom
 * edge of the screen.
 */
package android.component.lode3m.presenter.ui.region

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.theme.toColor
import android.component.lode3m.utils.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme.neutralC0ColorLode3m as textColor

/**
 * The cities to choose from; currentWasLottery adds each city's draw time. A tap reports the city
 * and closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCityBottomSheet(
    currentWasLottery: Boolean,
    cities: List<City>,
    onClick: (City) -> Unit,
    hideBottomSheet: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // sheetState.hide() suspends until the closing animation ends, so hideBottomSheet runs only
    // after that. The call is launched in the composition's scope because click handlers cannot
    // suspend.
    val hide: () -> Unit = {
        scope.launch {
            sheetState.hide()
            hideBottomSheet()
        }
    }
    // dragHandle is empty, so no handle is drawn. The zero insets leave the bottom spacing to
    // navigationBarsPadding further down.
    ModalBottomSheet(
        onDismissRequest = hideBottomSheet,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        containerColor = Color.Black.copy(alpha = .8f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0) }
    ) {
        // background comes before padding and navigationBarsPadding, so the gradient fills the
        // padded area under the navigation bar while the content stays above it. clip and border
        // share the same top-rounded shape.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .border(
                    1.dp, brush = Brush.verticalGradient(listOf(Color(0x1AFFFFFF), Color(0x00FFFFFF))),
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .background(brush = Brush.verticalGradient(listOf(Color(0xFF2F2F2F), Color(0xFF1F1F1F))))
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .navigationBarsPadding()
        ) {
            Row(
                modifier = Modifier.heightIn(min = 28.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take the free width, which pushes the close icon to
                // the end of the row.
                Text(
                    text = stringResource(R.string.dai),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyLargeRegular().copy(color = ThemeColor.textColor)
                )
                // The 20 dp ripple is unbounded, so it spreads beyond the small icon.
                Icon(
                    painter = painterResource(R.drawable.ic_ld3m_close),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = hide
                    ),
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The rows are laid out with forEach inside a Column, so every city is composed at
            // once. Each row, including the last, is followed by a 4 dp gap, and a further 8 dp
            // gap closes the list.
            cities.forEach { city ->
                CityItemView(city, currentWasLottery) {
                    // The city is reported before the sheet starts to hide, so the caller gets the
                    // choice before the closing animation begins.
                    onClick(city)
                    hide()
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun CityItemView(city: City, showTime: Boolean, onSelect: () -> Unit) {
    // padding comes after clickable, so the whole row, padding included, is the tap target.
    Row(
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ThemeColor.neutral.c700.toColor())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onSelect
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The selected city's name and time share the orange colour.
        val color = if (city.isSelected) ThemeColor.primary.c500.toColor() else ThemeColor.textColor
        Text(
            text = city.name,
            modifier = Modifier.weight(1f),
            style = AppTypography.bodyMediumBold().copy(color = color)
        )
        // The time appears only when showTime is set and timeRelease is positive, and it is
        // formatted with the pattern HH:mm.
        if (showTime && city.timeRelease > 0) {
            Text(
                text = DateUtils.toFormatDayDate(city.timeRelease, "HH:mm"),
                style = AppTypography.bodyMediumRegular().copy(color = color)
            )
        }
        // A selected city also gets a tick icon at the end of its row.
        if (city.isSelected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_ld3m_selected),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
