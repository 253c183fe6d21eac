/*
 * Draws a pill-shaped segmented selector with one equally wide segment for each GameType in the
 * list. SelectPeriodView draws the outer track, fading it to half opacity when disabled, and
 * builds a private PeriodView for each entry. A segment fills with the primary background and
 * shows an animated icon only when its GameType is selected. Selection state is not stored here;
 * it comes from each GameType's isSelected flag, so the highlight moves only after the caller
 * passes in an updated list.
 */
package com.component.lodemd5.presenter.ui.root.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.data.model.GameType
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

/**
 * The disabled flag only turns off click handling here. The faded look comes from the parent's
 * alpha.
 */
@Composable
private fun PeriodView(
    modifier: Modifier,
    disabled: Boolean,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Clip comes before background and clickable so that both the fill and the ripple stay inside
    // the pill. RoundedCornerShape(100) sets 100 percent corners, which gives fully rounded ends.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(100))
            .background(
                color = if (selected) toColor(
                    ThemeColor.background.primaryNormal
                ) else Color.Transparent
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, indication = ripple(
                    color = MaterialTheme.colorScheme.primary
                ), enabled = disabled.not(), onClick = onClick
            )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon grows in from zero width and shrinks back to it over 500 ms, so the label
            // shifts sideways as the selection changes.
            AnimatedVisibility(
                visible = selected,
                enter = expandHorizontally(tween(500)),
                exit = shrinkHorizontally(tween(500)),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_ldmd5_period),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            Text(
                text = label, style = AppTypography.bodyMediumBold().copy(
                    color = if (selected) {
                        // The selected label uses a different text color so it stays readable on
                        // the primary fill.
                        toColor(ThemeColor.text.thirtyNormal)
                    } else {
                        toColor(ThemeColor.text.neutralNormal)
                    }
                )
            )
        }
    }
}

/*
Row of game periods; tapping an unselected one reports it to onSelectGameType
*/
@Composable
fun SelectPeriodView(
    disabled: Boolean, games: List<GameType>,
    onSelectGameType: (GameType) -> Unit
) {
    // This padding is applied before clip, so the whole grey track sits 12 dp in from each side
    // instead of being padded inside.
    val periodHorizontalPadding = 12.dp
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = periodHorizontalPadding)
            .clip(RoundedCornerShape(100))
            .alpha(if (disabled) 0.5f else 1f)
            .background(toColor(ThemeColor.background.neutralSubdued))
    ) {
        // An empty list draws an empty track with no segments.
        games.forEach {
            // Every segment gets weight 1f, so the width is split evenly; for example, three
            // periods take one third each.
            PeriodView(
                modifier = Modifier.weight(weight = 1f),
                label = it.name,
                disabled = disabled,
                selected = it.isSelected,
                onClick = {
                    if (it.isSelected.not()) {
                        // A tap on the segment that is already selected is ignored, so the
                        // callback fires only when the selection actually changes.
                        onSelectGameType(it)
                    }
                }
            )
        }
    }
}
