/*
 * Renders a rounded card for one odd selection: a header row with the sport icon, league name and
 * a live badge, then optional event details, then the odd itself through BSOddInfo. All data flows
 * one way, from the parameters into child composables, and no state is held here. The highlighted
 * flag is read twice: it draws a dark overlay over the finished card and is passed on as
 * BSOddInfo's isCornerBackground.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import app.theme.ThemeUtils.normalIconColor as iconColor

import app.image.ui.ImageLoader

import com.component.sb.data.model.match.MatchData
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.odd.event.OddEventInfo
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.ThemeManager

import app.theme.backgroundNormalWithDefaults as backgroundNormal

import unnamed.clipRounded as rounded

/**
 * Every color below comes from colorManager, so callers get LightThemeColor styling unless they
 * pass another ThemeManager.
 */
@Composable
fun BSOddInfoV2(
    modifier: Modifier = Modifier,
    oddName: String,
    oddText: String,
    oddValue: String,
    match: MatchData,
    leagueName: String,
    sportLogo: String,
    subSportLogo: String? = null,
    highlighted: Boolean = false,
    isCornerOdd: Boolean = false,
    isExtraOdd: Boolean = false,
    isBookingOdd: Boolean = false,
    showEventInfo: Boolean = true,
    colorManager: ThemeManager = LightThemeColor
) {
    // Modifier order matters: the overlay is drawn before padding is applied, so it covers the
    // whole card including its 12dp inner padding. Its 12dp corner radius matches rounded(12.dp),
    // so it follows the card's clipped corners.
    Column(
        modifier = colorManager.backgroundNormal(
            modifier
                .fillMaxWidth()
                .rounded(12.dp)
        )
            .drawWithContent {
                drawContext.canvas.nativeCanvas
                // Children are drawn first so the overlay below lands on top of them; swapping the
                // order would hide the overlay behind the content.
                drawContent()
                // Dark overlay drawn over the content when highlighted
                if (highlighted) {
                    // With no size given, the rectangle fills the whole draw area. It uses the
                    // fixed dark color at 0.8 alpha, so the content stays faintly visible.
                    drawRoundRect(
                        color = colorManager.fixed.dark.copy(0.8f),
                        cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
                    )
                }
            }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // This 16dp box stacks the optional sub-sport badge on the bottom-end corner of the
            // sport logo.
            Box(
                modifier = Modifier.size(16.dp), contentAlignment = Alignment.TopStart
            ) {
                ImageLoader(
                    modifier = Modifier.size(16.dp),
                    model = sportLogo,
                    contentScale = ContentScale.Fit,
                    backgroundStyle = iconColor(colorManager)
                )
                // The badge shows only when subSportLogo is neither null nor empty. The `?: ""`
                // fallback just gives the loader a non-null model while the badge animates out.
                androidx.compose.animation.AnimatedVisibility(visible = !subSportLogo.isNullOrEmpty(), modifier = Modifier.align(Alignment.BottomEnd)) {
                    ImageLoader(
                        modifier = Modifier.size(4.dp).align(Alignment.BottomEnd),
                        model = subSportLogo ?: "",
                        contentScale = ContentScale.Fit,
                        backgroundStyle = iconColor(colorManager)
                    )
                }
            }
            // The league name uses small regular text in the faded neutral color.
            Text(text = leagueName, style = AppTypography.bodySmallRegular().copy(
                color = colorManager.text.neutral.faded
            )
            )
            // The badge animates in or out whenever match.isLive changes.
            androidx.compose.animation.AnimatedVisibility(visible = match.isLive) {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorManager.background.status.negative.accent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp), contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = AppStringKey.Live.localized(),
                        style = AppTypography.captionSmallBold().copy(
                            color = colorManager.fixed.white
                        )
                    )
                }
            }
        }
        // The three odd-type flags are passed under other names: isCornerOdd becomes isExpanded,
        // isExtraOdd becomes showCorrectScore, and isBookingOdd becomes showLiveScore.
        AnimatedVisibility(visible = showEventInfo) {
            OddEventInfo(
                matchData = match,
                isExpanded = isCornerOdd,
                showCorrectScore = isExtraOdd,
                showLiveScore = isBookingOdd,
                themeConfig = colorManager,
            )
        }
        // The odd text is passed through BSOddInfo's parameter named obbText.
        BSOddInfo(
            oddName = oddName,
            obbText = oddText,
            oddValue = oddValue,
            isCornerBackground = highlighted,
            colorManager = colorManager,
        )
    }
}
