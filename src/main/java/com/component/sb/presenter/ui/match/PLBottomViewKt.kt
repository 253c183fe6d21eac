/*
 * Shows a bottom summary bar for a PLState that slides up from below while the state has items and
 * slides back down when it has none. The header row shows a title, a pill with the size of
 * checkedSet, the formatted total odd and an up arrow. A second row with the amount and the
 * winning text appears only while amount is non-empty. Taps anywhere on the bar go to onClick, and
 * every color is read from the given ThemeManager, which defaults to LocalColorsManager.current.
 */
@file:JvmName("PLBottomViewKt")

package com.component.sb.presenter.ui.match

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.drawing.dropShadow as shadowModifier
import app.image.ui.ImageLoader
import app.theme.ThemeUtils

import com.component.sb.extension.format
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.ui.play.PLState
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * The caller owns all the data; this composable keeps no state of its own and only reads plState,
 * so it recomposes whenever a new PLState is passed in.
 */
@Composable
fun PLBottomView(
    plState: PLState,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // Only items decides whether the bar is visible, while the pill count comes from checkedSet,
    // so the two depend on different collections. The offset lambdas return the full height, so
    // the bar moves in and out by exactly its own height.
    AnimatedVisibility(
        visible = plState.items.isNotEmpty(),
        enter = slideInVertically(
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            targetOffsetY = { it },
        ),
    ) {
        // The shadow is added before the background so it is drawn under the filled shape. Its
        // offsetY of -8dp casts it upward, toward the content above the bar. The two-argument
        // RoundedCornerShape rounds only the top corners and leaves the bottom corners square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick.invoke() }
                .shadowModifier(
                    shape = RoundedCornerShape(8.dp, 8.dp),
                    color = Color.Black.copy(alpha = 0.15F),
                    blur = 13.6.dp,
                    offsetY = (-8).dp,
                )
                .background(
                    color = ThemeUtils.background(manager),
                    shape = RoundedCornerShape(8.dp, 8.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This row has no bottom padding. Its bottom spacing comes from the amount row's 12dp
            // bottom padding, so the header sits flush with the bottom edge while amount is empty.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = localized(AppStringKey.ParlayBTitle),
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeUtils.textPrimary(manager),
                    ),
                )
                // RoundedCornerShape(50) means 50 percent, which rounds the ends fully into a pill
                // whatever the width of the count.
                Box(
                    modifier = Modifier
                        .background(
                            color = ComposeNodeHelper.pillBackgroundColor(manager),
                            shape = RoundedCornerShape(50),
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = plState.checkedSet.size.toString(),
                        style = AppTypography.bodySmallBold().copy(
                            color = ThemeUtils.textPrimary(manager),
                        ),
                    )
                }
                // The weighted spacer takes all leftover width, which pushes the odd and the arrow
                // to the end of the row.
                Spacer(Modifier.weight(1F))

                // totalOdd is run through the format extension, and a literal "@ " is put in front
                // of the result.
                Text(
                    text = "@ " + plState.totalOdd.format(),
                    style = AppTypography.bodyMediumBold().copy(
                        color = ThemeUtils.textPrimary(manager),
                    ),
                )
                ImageLoader(
                    modifier = Modifier
                        .size(16.dp),
                    assets = "home/ic_arrow_up.svg",
                )
            }
            // Inside a Column this uses the default fade-and-expand enter and fade-and-shrink
            // exit, so the bar's height changes smoothly as amount becomes empty or non-empty.
            AnimatedVisibility(
                visible = plState.amount.isNotEmpty()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp)
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This row and the winning row both have weight 1F, so they split the width
                    // left after the divider and the 4dp gaps equally.
                    Row(
                        modifier = Modifier.weight(1F),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = localized(AppStringKey.BAmount),
                            style = AppTypography.bodyXSmallRegular().copy(
                                color = ThemeUtils.textSecondary(manager),
                            ),
                        )
                        Text(
                            text = plState.amount,
                            style = AppTypography.bodyXSmallBold().copy(
                                color = ThemeUtils.textPrimary(manager),
                            ),
                        )
                    }
                    // A 1dp by 12dp spacer with a faint tint acts as a vertical divider between
                    // the two halves.
                    Spacer(
                        modifier = Modifier
                            .size(
                                    width = 1.dp,
                                    height = 12.dp
                            )
                            .background(
                                color = manager.fixed.dark.copy(alpha = .08F)
                            )
                    )
                    // The 20dp end padding adds to the outer row's 12dp horizontal padding, which
                    // keeps the winning text 32dp from the bar's right edge.
                    Row(
                        modifier = Modifier
                            .weight(1F)
                            .padding(end = 20.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = localized(AppStringKey.EstimatedWin),
                            style = AppTypography.bodyXSmallRegular().copy(
                                color = ThemeUtils.textSecondary(manager),
                            ),
                        )
                        // An explicit spacer is needed because Arrangement.End adds no space
                        // between its children.
                        Spacer(Modifier.width(4.dp))
                        // winning is shown exactly as given, while totalOdd above is formatted
                        // first.
                        Text(
                            text = plState.winning,
                            style = AppTypography.bodyXSmallBold().copy(
                                color = ThemeUtils.textPrimary(manager),
                            ),
                        )
                    }
                }
            }
        }
    }
}
