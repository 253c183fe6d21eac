/*
 * Renders a bet card with the match name, a chosen outcome and its odds, and switches it into a
 * closed look once the seconds left reach WARNING_TIME. VoltaOddInfo stacks the card, built around
 * VoltaOddSelection, under an optional WarningMessage banner. Only remainingSeconds drives the
 * closed state: it is compared with WARNING_TIME in two places, once for the dim overlay and once
 * for the banner, and both tests must stay in step. The preview counts down once a second and
 * draws one card for each theme that ThemeUtils.getThemesIterator yields, so each theme's closing
 * state can be checked side by side.
 */
package com.component.sb.presenter.widget.volta.component

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.LightThemeColor
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager
import kotlinx.coroutines.delay

// Seconds left at or below which betting is shown as closed
private const val WARNING_TIME = 3

@Preview(showBackground = true)
@Composable
fun PreviewBOddInfo() {
    // Starting at 7 keeps the cards open for the ticks 7, 6, 5 and 4; at 3 the overlay and banner
    // both appear.
    val countDown = remember {
        mutableStateOf(7)
    }
    // Keyed on Unit, so the loop starts once when the preview enters composition, and the first
    // decrement comes after one second.
    LaunchedEffect(key1 = Unit, block =  {
        delay(1000)
        while (true) {
            countDown.value--
            delay(1000)
        }
    })
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ThemeUtils.getThemesIterator().forEach { manager ->
            VoltaOddInfo(
                obbText = "Đội Khách",
                oddValue = "1.98",
                homeTeam = "LiverpoolLiverpoolLiverpoolLiverpoolLiverpoolLiverpoolLiverpool",
                awayTeam = "ChelseaChelseaChelseaChelseaChelseaChelseaChelsea",
                manager = manager,
                remainingSeconds = countDown.value
            )
        }
    }
}

/**
 * Because remainingSeconds defaults to 0, which is at or below WARNING_TIME, a caller that leaves
 * it out gets the closed state at once. The manager defaults to LightThemeColor, not the
 * composition local.
 */
@Composable
fun VoltaOddInfo(
    modifier: Modifier = Modifier,
    obbText: String,
    oddValue: String,
    homeTeam: String,
    awayTeam: String,
    remainingSeconds: Int = 0,
    manager: ThemeManager = LightThemeColor,
) {
    // The banner is declared after the card, so it is drawn on top of it and centred over it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes to the card, not the outer Box, so the Box wraps the card's
        // size and the banner's fillMaxWidth follows it.
        Column(
            modifier = ThemeUtils.roundedBackground(
                12,
                modifier.fillMaxWidth(),
                ComposeNodeHelper.cardBackgroundColor(manager)
            )
                .drawWithContent {
                    drawContext.canvas.nativeCanvas
                    // Content is drawn first so the dim layer lands over the text; drawing it
                    // after the overlay would leave the layer underneath.
                    drawContent()
                    // Dim the card once betting is closing
                    if (remainingSeconds <= WARNING_TIME) {
                        // drawWithContent comes before padding in the chain, so the overlay covers
                        // the padded area as well.
                        drawRoundRect(
                            color = manager.fixed.dark.copy(alpha = 0.24f),
                            cornerRadius = CornerRadius(8.dp.toPx(), 8.dp.toPx())
                        )
                    }
                }
                .padding(9.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The marquee scrolls long team names on one line instead of cutting them off, as the
            // preview's long names show.
            Text(
                text = "$homeTeam vs $awayTeam",
                modifier = Modifier
                    .fillMaxWidth()
                    .basicMarquee(),
                maxLines = 1,
                style = AppTypography.bodySmallRegular().copy(
                    color = ThemeUtils.normalTextColor(manager)
                )
            )
            VoltaOddSelection(
                modifier = Modifier.fillMaxWidth(),
                selectionName = obbText,
                oddValue = oddValue,
                manager = manager
            )
        }
        // This uses the same threshold as the overlay: for example, 3 seconds shows both the
        // overlay and the banner, while 4 shows neither.
        if(remainingSeconds <= WARNING_TIME) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp)
            ) {
                WarningMessage(manager = manager, remainingSeconds = remainingSeconds)
            }
        }
    }
}

/**
 * Unlike VoltaOddInfo, the theme here falls back to LocalColorsManager.current when no manager is
 * passed.
 */
@Composable
fun VoltaOddSelection(
    modifier: Modifier = Modifier,
    selectionName: String,
    oddValue: String,
    manager: ThemeManager = LocalColorsManager.current
) {
    Column(
        modifier = modifier
            .background(
                color = ThemeUtils.subduedBackgroundColor(manager),
                shape = RoundedCornerShape(Radius.card)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed "[0-0]" suffix is added to every selection name.
            Text(
                text = "$selectionName [0-0]",
                style = AppTypography.bodyMediumBold().copy(color = manager.text.secondary.normal)
            )
            Text(
                text = "@ $oddValue",
                style = AppTypography.bodyMediumBold().copy(
                    color = ThemeUtils.normalTextColor(manager)
                )
            )
        }
        // The market label is fixed text, whatever the selection.
        Text(
            text = "Bóng đá/Volta - Bàn thắng vàng",
            style = AppTypography.bodySmallRegular().copy(
                color = ThemeUtils.normalTextColor(manager)
            )
        )
    }
}




/**
 * The shape is remembered so one instance serves both the clip and the background across
 * recompositions. The row has a fixed height of 32dp.
 */
@Composable
private fun WarningMessage(modifier: Modifier = Modifier, manager: ThemeManager = LocalColorsManager.current, remainingSeconds: Int = 0) {
    val shape = remember { RoundedCornerShape(Radius.card) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(shape)
            .background(
                color = manager.background.status.warning.normal,
                shape = shape
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageLoader(
            modifier = Modifier.size(20.dp),
            source = "common/ic_info.svg",
            tintColor = manager.icon.status.warning,
        )
        // The countdown is built into the text on each recomposition. The marquee scrolls it when
        // it is wider than what is left after the 20dp icon and 2dp spacing.
        Text(
            text = "Cược đã bị đóng. Phiếu cược sẽ đóng sau ${remainingSeconds}s",
            modifier = Modifier.basicMarquee(),
            style = AppTypography.bodySmallBold().copy(
                color = manager.text.status.warning
            )
        )
    }
}
