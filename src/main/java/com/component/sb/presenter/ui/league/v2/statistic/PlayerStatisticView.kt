/*
 * Renders one leaderboard row from a PlayerStatisticDisplay: rank, circular avatar, name over
 * club, and score, all colored from a ThemeManager that defaults to the composition-local one.
 * Whether the rank is three or lower picks the badge, rank color and rank font. The preview below
 * draws thirty such rows for every theme so the highlighted and plain styles can be compared.
 */
package com.component.sb.presenter.ui.league.v2.statistic

import app.theme.normalTextColor
import app.theme.backgroundSubduedWithDefaults
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.local.LocalColorsManager
import app.theme.subduedTextColor as secondaryTextColor
import com.component.sb.presenter.ui.LeaguesImage
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

import unnamed.clipRounded as roundedCorners

@Composable
fun PlayerStatisticView(display: PlayerStatisticDisplay, manager: ThemeManager = LocalColorsManager.current) {
    // The top three positions get the rank badge and a highlighted style
    val isTopPosition = display.position <= 3
    val topPositionIcon = if (isTopPosition) LeaguesImage.icTopRank else ""
    // The color is animated, so a row whose position crosses into or out of the top three fades
    // between white and the normal text color instead of switching at once.
    val textColor by animateColorAsState(if (isTopPosition) manager.fixed.white else manager.normalTextColor)
    val textStyle = if (isTopPosition) {
        AppTypography.bodyMediumBoldItalic()
    } else {
        AppTypography.bodyMediumBold()
    }
    // Order matters: the first padding insets the row from the screen edges, the background with
    // 8dp rounded corners is drawn inside that inset, and the second padding spaces the content
    // inside the background.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
        .height(52.dp)
        .run { manager.backgroundSubduedWithDefaults(roundedCorners(8.dp)) }
        .padding(horizontal = 12.dp, vertical = 8.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box stacks the rank number over the badge image, both centered, so the number reads
        // on top of the icon.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            ImageLoader(
                modifier = Modifier
                    .size(24.dp),
                value = topPositionIcon,
            )
            Text(
                text = display.position.toString(),
                style = textStyle.copy(color = textColor),
            )
        }
        // FillBounds stretches the image to the full 36dp square, ignoring aspect ratio, before
        // the circle clip is applied.
        ImageLoader(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape),
            value = display.avatar,
            contentScale = ContentScale.FillBounds,
        )
        // weight(1f) gives the name column all width left over, which pushes the score text to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = display.name,
                style = AppTypography.bodySmallBold().copy(color = manager.normalTextColor),
            )
            Text(
                text = display.clubName,
                style = AppTypography.bodyXSmallRegular().copy(color = manager.secondaryTextColor),
            )
        }
        Text(
            text = display.score.toString(),
            style = AppTypography.bodySmallBold().copy(color = manager.normalTextColor),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PlayerStatisticViewPreview() {
    val display = PlayerStatisticDisplay(
        name = "Erling Braut Haaland",
        avatar = "https://img.media.example/sig/size:64:64/bG9jYWw6Ly8vbG9nby12Mi9wbGF5ZXIvNTFiNzI3NzVjYjUyMDEyODEyMTNjODA2ZWMwYTI4NTAucG5n.webp?v=2025121711",
        position = 0,
        score = 0,
        clubName = "Manchester City",
    )
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each theme gets thirty rows with position it + 1 and score 30 - it, e.g. it = 2 gives
        // position 3 and score 28 with the badge, while it = 3 gives position 4 and score 27 in
        // the plain style.
        ThemeUtils.themesIterator.forEach { manager ->
            repeat(30) {
                PlayerStatisticView(
                    display = display.copy(position = it + 1, score = 30 - it),
                    manager = manager,
                )
            }
        }
    }
}
