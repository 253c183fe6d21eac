/*
 * Shows the result panel for a successful slip: a header row with a success icon, a fixed headline
 * and a round close button, then a VoltaOddInfo block, then a card listing the total cost and the
 * estimated win. Every value comes from the VoltaBSlipState passed in at construction, and colors
 * come from colorManager through the theme helpers. The amount strings are parsed to numbers and
 * then formatted with SBCacheManager.displayCurrency. The close button is the only interactive
 * element, and it calls onClose.
 */
package com.component.sb.presenter.widget.volta.component

import androidx.compose.foundation.background
import extensions.orZero
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.extension.formatCurrency
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * Keeps nothing across recompositions; each Content call reads state, colorManager and onClose as
 * they were given to the constructor.
 */
class VoltaBSuccessViewContent(
    private val colorManager: ThemeManager,
    private val state: VoltaBSlipState,
    private val onClose: () -> Unit
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a Column's content
     * lambda, for example through with(instance) { Content() }.
     */
    @Composable
    fun ColumnScope.Content() {
            Column(
                modifier = ComposeNodeHelper.subduedBackground(colorManager, Modifier)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The header row is fill-width, which the weighted Spacer below needs to push the
                // close button to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageLoader(
                        modifier = Modifier.size(24.dp),
                        imageUrl = "common/ic_volta_success.svg",
                        contentScale = ContentScale.Inside
                    )

                    Text(
                        text = "Cược thành công",
                        style = AppTypography.bodyLargeBold()
                            .copy(color = ThemeUtils.positiveStatusTextColor(colorManager))
                    )

                    // Weight 1 takes all width left over after the icon and headline, so the close
                    // button always sits at the row's end whatever the headline length.
                    Spacer(modifier = Modifier.weight(1f))

                    // clip comes before clickable so the press indication is cut to the circle;
                    // the background is given CircleShape as well, so both layers draw the same
                    // round shape.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable { onClose() }
                            .background(
                                ComposeNodeHelper.cardBackgroundColor(
                                    colorManager
                                ), CircleShape
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The close glyph is tinted with the theme's normal icon color rather than
                        // keeping the SVG's own colors.
                        val closeColor = ThemeUtils.normalIconColor(colorManager)

                        // align(Alignment.Center) on the child overrides the Box's TopStart
                        // alignment, so the 10dp glyph sits centered in the 24dp circle.
                        ImageLoader(
                            modifier = Modifier
                                .size(10.dp)
                                .align(Alignment.Center),
                            imageUrl = "common/ic_close.svg",
                            contentScale = ContentScale.Crop,
                            tintColor = closeColor
                        )
                    }
                }

                // remainingSeconds is fixed at Int.MAX_VALUE here rather than read from state; the
                // odds, team names and label all come from state.
                VoltaOddInfo(
                    obbText = state.obbName,
                    oddValue = state.oddValue,
                    homeTeam = state.bData.homeTeam,
                    awayTeam = state.bData.awayTeam,
                    remainingSeconds = Int.Companion.MAX_VALUE,
                    manager = colorManager
                )

                // The rounded-corner background is built on Modifier.fillMaxWidth() first, and
                // padding is chained afterwards, so the padding sits inside the drawn card.
                Column(
                    modifier = ThemeUtils.backgroundRoundedCorner(
                            12f,
                            Modifier.fillMaxWidth(),
                            ComposeNodeHelper.cardBackgroundColor(colorManager)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "Tổng chi phí",
                            style = AppTypography.bodyMediumRegular()
                                .copy(color = ComposeNodeHelper.secondaryTextColor(colorManager))
                        )

                        // A non-numeric string makes toBigDecimalOrNull return null, and orZero
                        // then handles the null. The fraction is truncated, not rounded: "1500.75"
                        // becomes 1500 before formatting.
                        val totalBet = state.totalBet.toBigDecimalOrNull()?.toInt().orZero()
                        Text(
                            text = totalBet.formatCurrency(SBCacheManager.displayCurrency),
                            style = AppTypography.bodyMediumBold()
                                .copy(color = ThemeUtils.normalTextColor(colorManager))
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = AppStringKey.EstimatedWin.localized(),
                            style = AppTypography.bodyMediumRegular()
                                .copy(color = ThemeUtils.normalTextColor(colorManager))
                        )

                        // Unlike totalBet, this converts to Double, so the fraction survives:
                        // "2887.5" stays 2887.5. Text that does not parse goes to orZero.
                        val expectedWin = state.expectedWin.toBigDecimalOrNull()?.toDouble().orZero()
                        Text(
                            text = expectedWin.formatCurrency(SBCacheManager.displayCurrency),
                            style = AppTypography.bodyMediumBold()
                                .copy(color = ThemeUtils.positiveStatusTextColor(colorManager))
                        )
                    }
                }
            }
    }

}
