/*
 * Draws one leaderboard entry as a fixed-height Compose row with three cells: the rank, the player
 * name and the reward with a coin icon. LeaderBoardItem reads the position, name and totalScore of
 * a LeaderBoard and takes its text colours from the ThemeManager, which defaults to
 * LocalColorsManager.current. It asks getIconPath whether the rank cell should show a medal image
 * or the plain number. The reward is derived from totalScore and formatted in
 * SBCacheManager.displayCurrency.
 */
package com.component.sb.presenter.ui.leaderboard.component

import androidx.compose.foundation.layout.Arrangement
import extensions.toLongOrZero
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils.normalTextColor
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.leaderboard.LeaderBoard
import com.component.sb.extension.formatCurrencyDecimal
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.image.ui.ImageLoader

/**
 * The cells split the row width by weights 1:3:3. The rank cell gets a seventh, and the name and
 * reward cells get three sevenths each, with 12dp gaps between them.
 */
@Composable
fun LeaderBoardItem(
    board: LeaderBoard,
    manager: ThemeManager = LocalColorsManager.current,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null result means the position is not 1, 2 or 3, so the else branch prints the number
        // itself. For example, position 7 shows "7", and zero or negative positions are shown as
        // text too.
        val iconPath = getIconPath(board.position)
        if (iconPath != null) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                ImageLoader(
                    modifier = Modifier.size(24.dp),
                    path = iconPath,
                )
            }
        } else {
            Text(
                modifier = Modifier.weight(1f),
                text = board.position.toString(),
                style =
                    AppTypography.bodyMediumBold().copy(
                        color = normalTextColor(manager),
                        textAlign = TextAlign.Center,
                    ),
            )
        }

        Text(
            modifier = Modifier.weight(3f),
            text = board.name,
            style =
                AppTypography.bodySmallRegular().copy(
                    color = normalTextColor(manager),
                    textAlign = TextAlign.Start,
                ),
        )
        // The score is converted to Double before dividing, so fractions survive: a totalScore of
        // 1500 becomes 1.5, and 25000 becomes 25.0. Values that toLongOrZero maps to zero display
        // as zero.
        val reward = board.totalScore.toLongOrZero().toDouble() / 1000
        Row(
            modifier = Modifier.weight(3f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The reward text passes 0 as the second argument to formatCurrencyDecimal, and the
            // currency comes from the cached display currency.
            Text(
                text =
                    reward.formatCurrencyDecimal(
                        SBCacheManager.displayCurrency,
                        0,
                    ),
                style =
                    AppTypography.bodySmallBold().copy(
                        color = normalTextColor(manager),
                        textAlign = TextAlign.End,
                    ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The coin image sits 4dp after the amount at 16dp, and the row aligns both to the
            // top.
            ImageLoader(
                modifier = Modifier.size(16.dp),
                path = "profile/ic_leaderboard_coin.png",
            )
        }
    }
}

// The top three positions show a medal icon instead of the number.
private fun getIconPath(position: Int): String? =
    when (position) {
        1 -> "profile/ic_leaderboard_top1.png"
        2 -> "profile/ic_leaderboard_top2.png"
        3 -> "profile/ic_leaderboard_top3.png"
        else -> null
    }
