/*
 * Shows a modal bottom sheet with options for one match: statistics, top market, and adding or
 * removing it as a favorite. MoreOptionsBottomSheet reads the match from MatchDetailViewModel and
 * favorite data from FavoriteManagerViewModel. It keeps a local isFavorite flag and passes it,
 * with wrapped callbacks, to the stateless MoreOptionsBottomSheetContent, which draws each row
 * through OptionItemView. The statistic and top-market callbacks call onDismissRequest first and
 * then the caller's action. A collector on the sheet's offset sets a flag that decides whether the
 * sheet may move to Hidden.
 */
package com.component.sb.presenter.ui.match.v2

import androidx.compose.material3.ExperimentalMaterial3Api
import image.AssetImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeUtils.subduedBorderColor as dividerColor
import app.theme.ThemeUtils.normalIconColor as iconColor
import app.theme.ThemeUtils.normalTextColor as textColor
import app.theme.backgroundNormalWithDefaults as themedBackground
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.extension.screenHeightPx
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.bottom_sheet.SBModalBottomSheet
import com.component.sb.presenter.components.views.IconCircle
import com.component.sb.presenter.ui.favorite.FavoriteManagerAction
import com.component.sb.presenter.ui.favorite.FavoriteManagerViewModel
import com.component.sb.presenter.ui.match.MatchDetailViewModel
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.theme.ThemeUtils.selectedIconColor as favoriteColor

/**
 * Stateful entry point. It joins the two view models' state and the sheet's drag gate, then hands
 * plain values and callbacks to the content composable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreOptionsBottomSheet(
    viewModel: MatchDetailViewModel,
    favViewModel: FavoriteManagerViewModel = hiltViewModel(),
    onClickStatistic: () -> Unit,
    onClickTopB: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val favState by favViewModel.stateFlow.collectAsStateWithLifecycle()
    // Starts false, so confirmValueChange rejects Hidden until the offset collector below has seen
    // the sheet dragged low enough.
    var canDismiss by remember { mutableStateOf(false) }
    // Seeded from state.isFavorite and kept across configuration changes. It is later overwritten
    // by the lookup effect and flipped at once on each favorite click.
    var isFavorite by rememberSaveable { mutableStateOf(state.isFavorite) }
    // With skipPartiallyExpanded the sheet has no half-open stop. Any move to Hidden returns the
    // current canDismiss, and every other value is accepted.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { newValue ->
            if (newValue == SheetValue.Hidden) canDismiss
            else true
        }
    )

    // The screen height is read once and kept. The threshold is that height divided by 2.5 as a
    // Double: a 2000 px screen gives 800 px.
    val screenHeight = remember { screenHeightPx }
    val dismissThresholdPx = screenHeight / 2.5

    // Runs again whenever the favorite data or the match detail changes. It resets the local flag
    // from isExisted, keyed by sportId and the match id as a string.
    LaunchedEffect(favState.data, state.matchDetail) {
        isFavorite = favState.data.isExisted(
            state.sportId,
            state.matchDetail.id.toString()
        )
    }

    // requireOffset throws until the sheet has an offset, so runCatching turns that into null, and
    // filterNotNull drops it. The offset is the sheet's top edge measured from the top of the
    // screen, so screenHeight minus offset is the visible height. On a 2000 px screen, an offset
    // of 1300 leaves 700 px visible, which is under 800, so canDismiss becomes true. An offset of
    // 500 leaves 1500 px, so canDismiss is false.
    LaunchedEffect(bottomSheetState) {
        snapshotFlow { runCatching { bottomSheetState.requireOffset() }.getOrNull() }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { offset ->
                // Hiding is only allowed while the visible part of the sheet is below the threshold
                canDismiss = (screenHeight - offset) < dismissThresholdPx
            }
    }

    SBModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = bottomSheetState
    ) {
        // The favorite click sends AddOrDeleteFavoriteManager with the negated flag, then flips
        // the local flag right away. The label and tint change before favState updates, and the
        // effect above later replaces the flag with the stored result.
        MoreOptionsBottomSheetContent(
            isFavorite = isFavorite,
            onClose = onDismissRequest,
            onClickStatistic = {
                onDismissRequest()
                onClickStatistic()
            },
            onClickTopB = {
                onDismissRequest()
                onClickTopB()
            },
            onClickFavorite = {
                favViewModel.trySendAction(
                    FavoriteManagerAction.AddOrDeleteFavoriteManager(
                        FavoriteEvent(
                            sportId = state.sportId,
                            eventId = state.matchDetail.id.toString()
                        ),
                        !isFavorite
                    )
                )
                isFavorite = !isFavorite
            }
        )
    }
}

/**
 * Stateless sheet body driven only by its parameters. The callback defaults let the preview call
 * it with just a theme and a flag.
 */
@Composable
private fun MoreOptionsBottomSheetContent(
    manager: ThemeManager = LocalColorsManager.current,
    isFavorite: Boolean,
    onClose: () -> Unit = {},
    onClickStatistic: () -> Unit = {},
    onClickTopB: () -> Unit = {},
    onClickFavorite: () -> Unit = {}
) {
    // The rounded top corners are clipped before the themed background is drawn, so the background
    // follows the sheet's shape.
    Box(
        modifier = Modifier.fillMaxWidth()
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .themedBackground(manager = manager),
        contentAlignment = Alignment.TopStart
    ) {
        // Close button in the Box's top-end corner, drawn over the column, so it shares its row
        // with the title.
        IconCircle(
            themeManager = manager,
            modifier = Modifier.align(Alignment.TopEnd).padding(12.dp),
            icon = "common/ic_close.svg",
            size = 24.dp,
            tint = manager.icon.neutral.normal,
            padding = 8.dp,
            onClick = remember { { onClose() } }
        )
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = localized(AppStringKey.Setting),
                style = AppTypography.bodyLargeBold().copy(
                    color = textColor(manager),
                    textAlign = TextAlign.Center
                )
            )
            // The rows pass different icon sizes, but OptionItemView centers each icon in the same
            // 24 dp box, so all labels start at the same x.
            OptionItemView(
                manager = manager,
                icon = "match/ic_statistic_option.svg",
                text = localized(AppStringKey.Statistic),
                color = iconColor(manager),
                iconSize = 14.dp,
                onClick = onClickStatistic
            )
            // Dividers are inset by 16 dp on each side to match the rows' horizontal padding.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = dividerColor(manager)
            )
            OptionItemView(
                manager = manager,
                icon = "match/ic_top_b_option.svg",
                text = localized(AppStringKey.TopMarket),
                color = iconColor(manager),
                iconSize = 20.dp,
                onClick = onClickTopB,
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = dividerColor(manager)
            )
            // The same filled icon is used in both states. Only the label and tint switch on
            // isFavorite, with the favorite color marking a match that is already saved.
            OptionItemView(
                manager = manager,
                icon = "common/ic_favorite_fill.svg",
                text = if (isFavorite) localized(AppStringKey.RemoveFavorite) else localized(
                    AppStringKey.AddFavorite
                ),
                color = if (isFavorite) favoriteColor(manager) else iconColor(manager),
                iconSize = 16.dp,
                onClick = onClickFavorite
            )
        }

    }
}

/**
 * Option item-view
 * @param icon icon of row
 * @param text text of row
 * @param color color of icon row
 * @param iconSize size of icon row
 * @param onClick called when the row is clicked
 */
@Composable
private fun OptionItemView(
    manager: ThemeManager = LocalColorsManager.current,
    icon: String,
    text: String,
    color: Color,
    iconSize: Dp,
    onClick: () -> Unit
) {
    // Each row is 44 dp tall and clickable across its full width. Padding is applied after
    // clickable, so the ripple in the theme's primary color also covers the padded edges.
    Row(
        modifier =
            Modifier.fillMaxWidth().height(44.dp).clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            ).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A fixed 24 dp slot centers the icon at its own size, for example 14 dp for statistics
        // and 20 dp for top market.
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
            AssetImageView(
                modifier = Modifier.size(iconSize),
                assetPath = icon,
                contentScale = ContentScale.Inside,
                color = color
            )
        }
        // The label takes its color from the theme manager rather than from the row's icon color,
        // so only the icon changes tint.
        Text(
            text = text,
            style = AppTypography.bodyMediumRegular().copy(
                color = textColor(manager),
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Preview that draws the sheet body once per entry in themes. It sets isFavorite to true to show
 * the remove label and the favorite tint.
 */
@Preview
@Composable
private fun MoreOptionsBottomSheetContentPreview() {
    themes.forEach { manager ->
        MoreOptionsBottomSheetContent(
            manager = manager,
            isFavorite = true,
        )
    }
}
