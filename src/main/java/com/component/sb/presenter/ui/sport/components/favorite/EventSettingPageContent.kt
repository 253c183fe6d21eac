/*
 * Shows a settings panel where the user picks which event items are checked and whether events are
 * sorted by time, then applies the choice. The panel holds no state of its own: it reads the view
 * model's stateFlow and sends every tap back as an EventSportSettingScreenAction through
 * trySendAction. The shown checkmarks and radio circles change only when the view model emits a
 * new state. SortTimeRatio is the radio-style row used for the two sort options.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.localized
import app.theme.ThemeUtils as CardMatchStyles
import com.component.sb.presenter.ui.league.v2.setting.TopTeamCheckable
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import app.theme.ThemeUtils

@Composable
fun EventSettingPageContent(
    viewModel: EventSportSettingViewModel = hiltViewModel(),
    colorManager: ThemeManager = LocalColorsManager.current,
    onConfirm: () -> Unit = {},
) {
    // Collection is lifecycle-aware, so state updates stop being collected while the lifecycle is
    // below its active state. The last value is still shown while collection is paused.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    Column(modifier = Modifier.fillMaxSize()) {
        // A spacing of zero leaves no gap between rows. The vertical gaps come only from the
        // explicit padding and Spacer values inside the items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            item {
                Text(
                    text = "Lọc trận đấu",
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeUtils.normalTextColor(colorManager)
                    )
                )
            }
            // There is one row per entry in state.items, in list order. The row's checked value
            // comes from item.checked, so a tap does not toggle it directly. The row shows the new
            // value only after the view model handles OnSettingChanged and emits an updated list.
            items(state.items) { item ->
                TopTeamCheckable(
                    modifier = Modifier.fillMaxWidth(),
                    checked = item.checked,
                    text = localized(item.name),
                    leftIconPath = item.icon,
                    color = colorManager.icon.neutral.disabled,
                    colorManager = colorManager,
                    action = {
                        viewModel.trySendAction(EventSportSettingScreenAction.OnSettingChanged(item))
                    },
                )
            }

            // The sort section is a single lazy item, so the divider, title and both options
            // scroll together below the event rows.
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                ) {
                    HorizontalDivider(color = ThemeUtils.subduedBorderColor(colorManager))
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Sắp xếp trận đấu",
                        style = AppTypography.bodyMediumBold().copy(
                            color = ThemeUtils.normalTextColor(colorManager)
                        )
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    // This option is checked when sortByTime is false, and the next one when it is
                    // true. Exactly one of the two is therefore always selected. Tapping an option
                    // that is already selected still sends its action.
                    SortTimeRatio(
                        modifier = Modifier.fillMaxWidth(),
                        checked = !state.sortByTime,
                        text = "Bình thường",
                        colorManager = colorManager,
                    ) {
                        viewModel.trySendAction(
                            EventSportSettingScreenAction.OnSettingSortChanged(value = false)
                        )
                    }

                    SortTimeRatio(
                        modifier = Modifier.fillMaxWidth(),
                        checked = state.sortByTime,
                        text = "Theo thời gian",
                        colorManager = colorManager,
                    ) {
                        viewModel.trySendAction(
                            EventSportSettingScreenAction.OnSettingSortChanged(value = true)
                        )
                    }

                }
            }

        }

        // The divider and confirm area sit outside the LazyColumn, in the outer Column, after the
        // scrolling list.
        HorizontalDivider(color = ThemeUtils.subduedBorderColor(colorManager))
        // The 68dp box centres a 44dp button, which leaves 12dp above it and 12dp below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .padding(horizontal = 16.dp)
        ) {
            // onConfirm runs first, and OnConfirmed is sent to the view model only after the
            // caller's callback has returned.
            Button(
                onClick = {
                    onConfirm.invoke()
                    viewModel.trySendAction(EventSportSettingScreenAction.OnConfirmed)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .height(44.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = CardMatchStyles.subduedBackgroundColor(colorManager),
                ),
                shape = RoundedCornerShape(Radius.button)
            ) {
                Text(
                    text = localized("Áp dụng"),
                    style = AppTypography.bodyMediumBold().copy(
                        color = colorManager.fixed.white
                    )
                )
            }
        }
    }
}

/**
 * Draws a 32dp-high, full-width row with a 16dp circle and a label. The whole row is clickable and
 * calls onClick. When checked is true, the circle's border turns informative and a centred 8dp dot
 * appears inside it. When checked is false, the border uses the neutral colour and there is no
 * dot.
 */
@Composable
fun SortTimeRatio(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    colorManager: ThemeManager = LocalColorsManager.current,
    onClick: () -> Unit = {}
) {

    // The border colour fades between the two colours over 300ms each time checked changes. The
    // inner dot's colour does not fade.
    val borderColor by animateColorAsState(
        if (checked) colorManager.icon.status.informative else colorManager.border.neutral.normal,
        tween(300)
    )
    Box(modifier = modifier.height(32.dp).fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onClick() }
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // AnimatedContent switches between the old and new circle whenever checked changes.
            // Inside it, the dot depends on the target state it, not on checked. This way the
            // outgoing content keeps its old dot state while the switch animates.
            AnimatedContent(checked) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                        .border(1.dp, borderColor, CircleShape)
                ) {
                    // The 8dp dot inside the 16dp circle leaves a 4dp ring on every side, and the
                    // 1dp border is drawn within that ring.
                    if (it) {
                        Box(
                            modifier = Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(colorManager.icon.status.informative)
                                .align(Alignment.Center)
                        )
                    }
                }
            }

            Text(
                text = text,
                style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.normalTextColor(colorManager))
            )

        }
    }

}
