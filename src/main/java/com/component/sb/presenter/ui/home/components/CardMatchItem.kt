/*
 * Adapts one match of a section into a CardMatch. It forwards the section's leagueId and title,
 * the shared column weights, the odds settings and every callback. The detail click is wrapped in
 * an OnDetailClickAction, so CardMatch receives an object rather than a fresh lambda.
 */
package com.component.sb.presenter.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.component.sb.data.model.PlayMode
import com.component.sb.data.model.favorite.FavoriteEvent
import com.component.sb.data.model.match.EventNav
import com.component.sb.presenter.components.cardmatch.CardMatch
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay
import com.component.sb.presenter.ui.match.model.MatchDetailNav
import com.component.sb.theme.ThemeManager

/**
 * Renders a single match card of a section.
 */
@Composable
internal fun AnimatedVisibilityScope.CardMatchItem(
    section: Section,
    match: HomeMatchDisplay,
    onFavoriteClick: (FavoriteEvent, Boolean) -> Unit,
    onNotificationClick: (EventNav) -> Unit,
    playMode: PlayMode,
    hasDivider: Boolean,
    oddSetting: Set<String>,
    onOddClick: (BeDisplayItem) -> Unit,
    hasX2: Boolean,
    leftWeight: Float,
    rightWeight: Float,
    colorManager: ThemeManager,
    sportId: Int,
    onDetailClick: (MatchDetailNav) -> Unit,
) {
    // Remembered with keys, so the same action instance survives recompositions of this card.
    // It is rebuilt when the callback, match or section changes.
    val onDetailClickValue = remember(onDetailClick, match, section) {
        OnDetailClickAction(onDetailClick, match, section)
    }

    // The section's leagueId goes in as zone and its title as trans.
    CardMatch(
        modifier = Modifier,
        zone = section.leagueId,
        trans = section.title,
        item = match,
        onDetailClick = onDetailClickValue,
        onFavoriteClick = onFavoriteClick,
        onNotificationClick = onNotificationClick,
        mode = playMode,
        hasDivider = hasDivider,
        oddSetting = oddSetting,
        onOddClick = onOddClick,
        hasX2 = hasX2,
        leftWeight = leftWeight,
        rightWeight = rightWeight,
        cardColorManager = colorManager,
        sportId = sportId,
    )
}
