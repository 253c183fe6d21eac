/*
 * Draws a tappable, bordered dropdown field that shows the selected city's name and opens
 * SelectCityBottomSheet with the given cities. A tap first hides the soft keyboard if it is
 * showing, waits briefly, then sets a saveable flag that decides whether the sheet is composed.
 * The sheet clears that flag through its hide callback. City picks go straight to the caller's
 * onCitySelected, so the name shown here changes only when the caller passes an updated cities
 * list.
 */
package android.component.lode3m.presenter.ui.region

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import android.component.lode3m.utils.MockData
import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import keyboard.rememberKeyboardVisibility as keyboardVisibilityFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.neutralC0ColorLode3m as textPrimary

@Composable
fun ChooseRegionView(
    modifier: Modifier,
    currentWasLottery: Boolean = false,
    cities: List<City>,
    onCitySelected: (city: City) -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyboard visibility is held as state, so the click handler reads its value at the moment of
    // the tap.
    val isKeyboardShown by keyboardVisibilityFlow().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the sheet open across activity recreation, such as a rotation.
    var showSelectRegionBottomSheet by rememberSaveable { mutableStateOf(false) }
    val source = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .heightIn(min = 40.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                brush = Brush.horizontalGradient(
                    colors = listOf(Color(0xFF161616), Color(0xFF3D3D3D))
                ),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = source,
                indication = ripple(color = MaterialTheme.colorScheme.primary),
            ) {
                // A coroutine is needed because delay suspends and the click callback cannot.
                coroutineScope.launch {
                    if (isKeyboardShown) {
                        keyboardController?.hide()
                        // Give the keyboard time to close before the sheet opens
                        delay(200L)
                    }
                    // When the keyboard was already hidden, this runs at once with no delay.
                    showSelectRegionBottomSheet = true
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // This blurred gradient layer sits behind the Row in the same Box. matchParentSize fits it
        // to the outer box without changing how that box is measured.
        Box(
            modifier = Modifier.matchParentSize()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color(0xFF161616), Color(0xFF323232))
                    ),
                    alpha = 0.98f,
                )
                .blur(12.dp)
        )

        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first city with isSelected set supplies the label. An empty list, or one with no
            // selected city, shows an empty string.
            Text(
                text = cities.find { it.isSelected }?.name ?: "",
                style = AppTypography.bodyMediumBold().copy(color = ThemeColor.textPrimary)
            )

            // The weighted spacer takes the leftover width, which pushes the icon to the trailing
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_drop_down),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }

    // The sheet is in the composition only while the flag is true. Its hideBottomSheet callback
    // resets the flag, which removes it.
    if (showSelectRegionBottomSheet) {
        SelectCityBottomSheet(
            currentWasLottery = currentWasLottery,
            cities = cities,
            onClick = onCitySelected,
            hideBottomSheet = { showSelectRegionBottomSheet = false }
        )
    }
}

@Preview
@Composable
private fun ChooseRegionViewPreview() {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // currentWasLottery keeps its default of false here, and onCitySelected is a no-op.
        ChooseRegionView(modifier = Modifier, cities = MockData.MOCK_CITIES)
    }
}
