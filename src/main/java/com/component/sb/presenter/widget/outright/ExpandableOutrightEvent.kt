/*
 * Draws an outright event as a card whose header toggles a list of its odds. The expanded flag is
 * kept per event id in saveable state, so it outlives recomposition and recreation of the host.
 * When the card is expanded, each odd is drawn by EventOddItem, and its taps go straight to the
 * same onItemClick the card received.
 */
package com.component.sb.presenter.widget.outright

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.widget.outright.model.OutrightEventUi
import com.component.sb.presenter.widget.outright.model.OutrightOddsDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

/**
 * One outright event: its logo, title and date; a tap on the header opens or closes its odds
 * ([isExpanded] is the first state). A tap on an odd gives its id to [onItemClick].
 */
@Composable
fun ExpandableOutrightEvent(
    item: OutrightEventUi,
    isExpanded: Boolean = false,
    onItemClick: (String) -> Unit = {},
    theme: ThemeManager = LocalColorsManager.current,
) {
    // This state is keyed on the event id. A different event starts again from isExpanded, while
    // for the same event any later change to isExpanded is ignored.
    var expanded by rememberSaveable(item.event.id) { mutableStateOf(isExpanded) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeUtils.subduedBackgroundColor(theme), RoundedCornerShape(12.dp))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The whole header row is the toggle; taps on the odds below do not change the expanded
        // flag.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ImageLoader(Modifier.size(20.dp), item.event.logo)
            // A null leagueName falls back to the event's title.
            Text(
                text = item.leagueName ?: item.event.title,
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumBold().copy(color = ThemeUtils.normalTextColor(theme)),
            )
            Text(
                text = item.event.date,
                style = AppTypography.bodySmallRegular().copy(color = theme.text.neutral.subdued),
            )
        }
        // Odds are composed only while the card is expanded, so a closed card builds no odd rows.
        if (expanded) {
            // Both colours passed are the same neutral background, so an odd's badge has the row's
            // colour. imeTypePlayerVS is left at false, so every odd shows its logo.
            item.expandedOdds.forEach { odd ->
                EventOddItem(
                    item = odd,
                    unSelectedColor = theme.background.neutral.normal,
                    highlightUnselectedColor = theme.background.neutral.normal,
                    onItemClick = onItemClick,
                    manager = theme,
                )
            }
        }
    }
}

/**
 * One outright selection: its logo and name, then its odd on the [highlightUnselectedColor]; the
 * row sits on [unSelectedColor]. With [imeTypePlayerVS] the logo is left out. A tap gives the
 * selection's id to [onItemClick].
 */
@Composable
fun EventOddItem(
    item: OutrightOddsDisplay,
    unSelectedColor: Color,
    highlightUnselectedColor: Color,
    imeTypePlayerVS: Boolean = false,
    onItemClick: (String) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current,
) {
    // Modifier order matters here. The 12dp horizontal padding comes before background and
    // clickable, so both the row's colour and its touch area are inset by 12dp on each side. The
    // inner 8dp padding sits inside that coloured, clickable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .background(unSelectedColor, RoundedCornerShape(8.dp))
            .clickable { onItemClick(item.id) }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!imeTypePlayerVS) {
            ImageLoader(Modifier.size(20.dp), item.logo)
        }
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = AppTypography.bodySmallRegular().copy(color = ThemeUtils.normalTextColor(manager)),
        )
        // The odd is shown through toString, so its format is whatever that type's toString
        // yields.
        Text(
            text = item.displayOdd.toString(),
            modifier = Modifier
                .background(highlightUnselectedColor, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = AppTypography.bodySmallBold().copy(color = ThemeUtils.normalTextColor(manager)),
        )
    }
}
