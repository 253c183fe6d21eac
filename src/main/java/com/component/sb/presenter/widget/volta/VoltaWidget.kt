/*
 * Builds a Compose widget for a two-team match: a header banner on top, then a section with each
 * team's flag, name, animated amount and player count on either side of a countdown ball, then a
 * row of three buttons. The public VoltaWidget reads VoltaViewModel's state flow and passes it
 * down to the private pieces. Button taps go back to the view model as actions. One-off events
 * from the view model either open a bet-slip bottom sheet, which is held in local state until
 * dismissed, or launch SBWebGameActivity through openVolta. The theme is either passed in directly
 * or chosen from a dark-mode flag by the second overload.
 */
package com.component.sb.presenter.widget.volta

import android.content.Context
import android.content.Intent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.EventsEffect
import com.component.sb.data.model.event.volta.WinnerState
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.loader.SBVoltaLightingBall
import com.component.sb.presenter.ui.VoltaImage
import com.component.sb.presenter.ui.web.SBWebGameActivity
import com.component.sb.presenter.widget.volta.component.AnimatedTextWithScaleTransition
import com.component.sb.presenter.widget.volta.component.VoltaBSlipBottomSheet
import com.component.sb.presenter.widget.volta.model.VoltaActionEnum
import com.component.sb.presenter.widget.volta.model.VoltaBSlipDisplayItem
import com.component.sb.theme.AppTypography
import com.component.sb.theme.DarkThemeColor
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.toColor
import com.component.sb.utils.WebConstantUrl
import app.image.ui.ImageLoader
import app.image.ui.getPainter

/**
 * Flag size in dp, shared by both team layouts so the flags on the two sides stay the same size.
 */
const val FLAG_SIZE = 30

/**
 * Right-hand mirror of VoltaHomeTeam. It emits a weighted, end-aligned column, then a spacer and a
 * flag, straight into the caller's Row, so the flag sits on the outer right edge. It is not a
 * RowScope extension, so it reaches weight through scope.run on the RowScope passed in.
 */
@Composable
private fun VoltaAwayTeam(
    scope: RowScope,
    item: VoltaTeamDisplay,
    colorManager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = scope.run { Modifier.weight(1f) },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The name is tinted with the warning accent colour, the same as on the home side, so both
        // names look alike.
        Text(
            modifier = Modifier,
            text = item.teamName,
            style = AppTypography.captionSmallRegular().copy(colorManager.background.status.warning.accent),
        )
        // The amount text is drawn on top of the background strip that comes before it in the Box.
        // CenterEnd keeps the text on the right, toward the flag.
        Box(
            Modifier,
            contentAlignment = Alignment.CenterEnd,
        ) {
            ImageLoader(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                imageUrl = VoltaImage.bgVoltaAmount,
                contentScale = ContentScale.FillWidth,
            )
            AnimatedTextWithScaleTransition(
                value = item.totalAmount,
                manager = colorManager
            )
        }

        // Count comes before the icon here, the reverse of the home side, so the icon ends up next
        // to the outer edge on both sides.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.totalPlayer.toString(),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = colorManager.background.status.warning.normal),
            )
            ImageLoader(
                modifier = Modifier.size(16.dp),
                imageUrl = VoltaImage.icUsers,
                tintColor = colorManager.background.status.warning.normal
            )
        }
    }
    // The spacer and flag sit outside the Column, so they become siblings in the parent Row rather
    // than children of the weighted column.
    Spacer(modifier = Modifier.size(4.dp))
    ImageLoader(
        modifier = Modifier.size(FLAG_SIZE.dp),
        imageUrl = item.teamFlag,
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Emits two rows into the enclosing Column: first the teams with the countdown ball, then the
 * buttons. While live is true the two bet buttons are both dimmed and disabled.
 */
@Composable
private fun ColumnScope.VoltaBottomComponent(
    live: Boolean = false,
    home: VoltaTeamDisplay,
    away: VoltaTeamDisplay,
    countDown: Int,
    winnerState: WinnerState = WinnerState.NONE,
    onAction: (VoltaActionEnum) -> Unit = {},
    colorManager: ThemeManager = LocalColorsManager.current
) {
    // Keyed on winnerState, so the background URL is picked again only when the winner changes.
    // The when covers NONE, HOME and AWAY with no else branch.
    val urlBackground = remember(winnerState) {
        when (winnerState) {
            WinnerState.NONE -> VoltaImage.bgBottomNormal
            WinnerState.HOME -> VoltaImage.bgBottomWinnerHome
            WinnerState.AWAY -> VoltaImage.bgBottomWinnerAway
        }
    }
    val painterRes = getPainter(urlBackground, false)
    // Animates between 1 and 0.3. When live becomes true the bet buttons fade to 0.3 alpha, which
    // matches clickable(enabled = !live) disabling them.
    val alpha by animateFloatAsState(if (live) 0.3f else 1f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .paint(
                painterRes, contentScale = ContentScale
                    .FillWidth
            )
            .padding(start = 12.dp, top = 8.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each team column is weighted 1f and the ball sits between them, so the ball stays
        // centred however long the team names are.
        VoltaHomeTeam(scope = this, item = home, colorManager = colorManager)
        SBVoltaLightingBall(modifier = Modifier, showBall = live, count = countDown, themeManager = colorManager)
        VoltaAwayTeam(scope = this, item = away, colorManager = colorManager)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Home bet button. The clip comes before clickable and background, so the ripple and the
        // fill both follow the rounded 4dp shape.
        Box(
            modifier = Modifier
                .height(32.dp)
                .weight(1f)
                .clip(RoundedCornerShape(4.dp))
                .clickable(enabled = !live) {
                    onAction(VoltaActionEnum.PLACE_HOME)
                }
                .background(
                    color = colorManager.component.volta.start.copy(alpha = alpha),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center,

            ) {
            // The home label uses the warning text colour with the same animated alpha as the
            // background, so the text fades along with the button.
            Text(
                text = "Đặt cược",
                style = AppTypography.bodySmallBold().copy(
                    colorManager.text.status.warning.copy(alpha = alpha)
                )
            )
        }
        // The middle button has no weight, so its width comes from its content. It takes no
        // enabled flag, so it stays tappable while live, and it sends VIEW.
        Box(
            modifier = Modifier
                .height(32.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    onAction(VoltaActionEnum.VIEW)
                }
                .background(colorManager.background.secondary.normal)
                .padding(vertical = 8.dp, horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Vào game",
                style = AppTypography.bodySmallBold()
                    .copy(color = colorManager.fixed.white)
            )
        }
        // Away bet button. It takes the same weight as the home one, so the two bet buttons share
        // the leftover width equally.
        Box(
            modifier = Modifier
                .height(32.dp)
                .weight(1f)
                .clip(RoundedCornerShape(4.dp))
                .clickable(enabled = !live) {
                    onAction(VoltaActionEnum.PLACE_AWAY)
                }
                .background(colorManager.component.volta.end.copy(alpha = alpha))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Đặt cược",
                style = AppTypography.bodySmallBold().copy(
                    color = colorManager.fixed.white.copy(alpha = alpha)
                )
            )
        }
    }
}

/**
 * Left-hand team layout: flag first, then a 4dp spacer, then a start-aligned column weighted
 * through the caller's RowScope. The user icon comes before the count.
 */
@Composable
private fun VoltaHomeTeam(
    scope: RowScope,
    item: VoltaTeamDisplay,
    colorManager: ThemeManager = LocalColorsManager.current
) {
    ImageLoader(
        modifier = Modifier.size(FLAG_SIZE.dp),
        imageUrl = item.teamFlag,
        contentScale = ContentScale.FillBounds
    )
    Spacer(modifier = Modifier.size(4.dp))
    Column(
        modifier = scope.run { Modifier.weight(1f) },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier,
            text = item.teamName,
            style = AppTypography.captionSmallRegular().copy(colorManager.background.status.warning.accent),
        )
        Box(
            Modifier,
            contentAlignment = Alignment.CenterStart
        ) {
            ImageLoader(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp),
                imageUrl = VoltaImage.bgVoltaAmount,
                contentScale = ContentScale.FillWidth,
            )
            // Same animated amount as on the away side. Here the Box's CenterStart alignment pins
            // it to the left edge of the strip.
            AnimatedTextWithScaleTransition(
                value = item.totalAmount,
                manager = colorManager
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ImageLoader(
                modifier = Modifier.size(16.dp),
                imageUrl = VoltaImage.icUsers,
                tintColor = colorManager.background.status.warning.normal
            )
            Text(
                text = item.totalPlayer.toString(),
                style = AppTypography.bodyMediumRegular()
                    .copy(color = colorManager.background.status.warning.normal),
            )
        }
    }
}

/**
 * Draws a 64dp header with a painted background and the localized widget title in upper case, in
 * fixed white.
 */
@Composable
private fun VoltaTopComponent(
    colorManager: ThemeManager = LocalColorsManager.current
) {
    val painter = getPainter(VoltaImage.bgTopVolta, false)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .paint(painter, contentScale = ContentScale.FillWidth)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
    ) {
        // Filling the height with SpaceBetween puts the 14dp spacer at the top and pushes the
        // title to the bottom of the padded column.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 6.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.size(14.dp))
            Text(
                modifier = Modifier,
                text = localized(AppStringKey.VoltaWidgetTitle).uppercase(),
                style = AppTypography.bodyMediumBold()
                    .copy(color = colorManager.fixed.white),
            )
        }
    }
}

/**
 * Draws the widget once for each of LightThemeColor and DarkThemeColor, stacked, using fixed
 * sample teams. live and winnerState keep their defaults, so the bet buttons show as enabled and
 * the normal background is used.
 */
@Preview
@Composable
fun VoltaWidgetPreview() {
    val themes = listOf<ThemeManager>(LightThemeColor, DarkThemeColor)
    Column {
        themes.forEach { theme ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = "ff010409".toColor(), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VoltaTopComponent(theme)
                VoltaBottomComponent(
                    home = VoltaTeamDisplay(
                        teamName = "ABCDEF",
                        teamFlag = "common/ic_info.svg",
                        totalAmount = "31313413131",
                        totalPlayer = 120
                    ),
                    away = VoltaTeamDisplay(
                        teamName = "zxscdasdsd",
                        teamFlag = "common/ic_info.svg",
                        totalAmount = "31414131312",
                        totalPlayer = 320
                    ),
                    countDown = 30,
                    colorManager = theme
                )
            }
        }
    }
}

/**
 * Chooses the light or dark theme from isDarkMode and hands it to the ThemeManager overload.
 * remember is keyed on the flag, so the theme is looked up again only when the flag changes.
 */
@Composable
fun VoltaWidget(
    modifier: Modifier = Modifier,
    viewModel: VoltaViewModel = hiltViewModel(),
    isDarkMode: Boolean = false,
) {
    val theme: ThemeManager = remember(isDarkMode) {
        if (isDarkMode) DarkThemeColor else LightThemeColor
    }
    VoltaWidget(
        modifier = modifier,
        viewModel = viewModel,
        theme = theme
    )
}

/**
 * Main entry point. It collects the view model's state, handles its events, and shows the bottom
 * sheet whenever an order item is pending.
 */
@Composable
fun VoltaWidget(
    modifier: Modifier = Modifier,
    viewModel: VoltaViewModel = hiltViewModel(),
    theme: ThemeManager = LocalColorsManager.current,
) {
    val context = LocalContext.current
    // Collection follows the lifecycle, so state updates are not collected while the owner is
    // below STARTED.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Holds the item for the bet-slip sheet. Null means no sheet; a non-null value makes the check
    // at the end of this function show it.
    val bottomSheetTypes = remember {
        mutableStateOf<VoltaBSlipDisplayItem?>(null)
    }
    viewModel.let {
        // Handles the view model's one-off events. OpenPlaceOrder stores its item so the sheet
        // appears. OpenVolta launches the web game with the current context and theme.
        EventsEffect(it) { event: VoltaEvent ->
            when (event) {
                is VoltaEvent.OpenPlaceOrder -> {
                    bottomSheetTypes.value = event.item
                }

                is VoltaEvent.OpenVolta -> openVolta(context, event.url, theme)
            }
        }

    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color(0xFF010409))
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VoltaTopComponent(theme)
        // Keyed on viewModel, so the lambda stays the same across recompositions. Every button,
        // VIEW included, is sent as PlaceOrderClick carrying its enum value, and the view model
        // tells them apart.
        val callback = remember(viewModel) {
            {
                    enumValue: VoltaActionEnum ->
                viewModel.trySendAction(VoltaAction.PlaceOrderClick(enumValue))
            }
        }
        VoltaBottomComponent(
            live = state.isLive,
            home = state.homeTeamDisplay,
            away = state.awayTeamDisplay,
            countDown = state.countDown,
            winnerState = state.winnerState,
            onAction = callback,
            colorManager = theme
        )
    }
    // The sheet shows the same countDown as the bottom row. Dismissing it clears the stored item,
    // which removes the sheet on the next recomposition.
    if (bottomSheetTypes.value != null)
        VoltaBSlipBottomSheet(
            voltaData = bottomSheetTypes.value!!,
            countDown = state.countDown,
            onDismiss = {
                bottomSheetTypes.value = null
            }
        )
}

/**
 * Starts SBWebGameActivity with an explicit Intent. It passes the URL, asks for the navigation bar
 * to be hidden, and adds the required host from WebConstantUrl.
 */
fun openVolta(context: Context, url: String, colorManager: ThemeManager) {
    val intent = Intent(context, SBWebGameActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("arg_show_navigation_bar", false)
    // The theme's neutral background is turned into an ARGB Int with toArgb, because a Compose
    // Color cannot be put into an Intent extra as it is.
    intent.putExtra(
        "arg_background_color",
        colorManager.background.neutral.normal.toArgb()
    )
    intent.putExtra(
        "arg_required_host",
        WebConstantUrl.requiredVoltaHost
    )
    context.startActivity(intent)
}
