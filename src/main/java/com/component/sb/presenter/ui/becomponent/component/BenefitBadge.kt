/*
 * Draws a 44dp-high badge row for picking or clearing a user benefit. It has a wide clickable area
 * with a ticket icon, title and optional amount, then a thin dashed divider, then a 60dp action
 * button. Whether `benefit` is null decides every colour, label and click target, so the same call
 * covers both the "nothing chosen" and "benefit chosen" states. The preview draws the unselected
 * state once for each theme.
 */
package com.component.sb.presenter.ui.becomponent.component

import androidx.compose.foundation.background
import formatting.formatAmount
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import palette.ColorPalette
import com.component.sb.data.manager.cache.SBCacheManager
import com.component.sb.data.model.promotion.UserBenefit
import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.Radius
import com.component.sb.theme.ThemeManager

/**
 * A null `benefit` means nothing is selected yet. The theme comes from
 * `LocalColorsManager.current` unless a caller passes `ts`, as the preview does to draw every
 * theme.
 */
@Composable
fun BenefitBadge(
    modifier: Modifier = Modifier,
    benefit: UserBenefit? = null,
    onCancelSelect: () -> Unit,
    onReselect: () -> Unit,
    ts: ThemeManager = LocalColorsManager.current,
) {
    // The main area and the right button share this colour, so they switch between accent and
    // normal warning backgrounds together.
    val buttonBgColor =
        if (benefit != null)
            ts.background.status.warning.accent
        else
            ts.background.status.warning.normal
    // One colour feeds the icon tint and all three texts, so a change here restyles the whole
    // badge at once.
    val textColor =
        when {
            benefit != null -> ThemeUtils.normalTextColor(ts)
            else -> ts.text.status.warning
        }

    // Only the even dashes use this colour; the odd ones always use `ColorPalette.divider`,
    // whatever the state.
    val separateColor =
        when {
            benefit != null -> ts.background.status.warning.accent
            else -> ts.text.status.warning
        }

    // The fixed 44dp height is what the `fillMaxHeight` children and the weighted dashes divide
    // up.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // `weight(1f)` gives this area whatever width is left after the 1dp separator and the 60dp
        // button. Tapping anywhere in it calls `onReselect` in both states.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(Radius.badge))
                .background(buttonBgColor)
                .clickable(onClick = onReselect)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageLoader(
                modifier = Modifier.size(16.dp),
                relativePath = "promotion/ic_ticket.svg",
                tint = textColor
            )
            // The title takes the leftover width inside the area, so the amount to its right keeps
            // its full size and a long title gets the squeeze. With no benefit, the localized
            // promotion label is shown instead.
            Text(
                text = benefit?.title ?: localized(AppStringKey.BSPromotion),
                modifier = Modifier.weight(1f),
                style = AppTypography.bodyMediumBold().copy(
                    color = textColor,
                    lineHeightStyle = LineHeightStyle.Default,
                )
            )
            // The amount appears only when a benefit is set: `turnover` is divided by
            // `SBCacheManager.divideNumber` and then passed to `formatAmount`.
            benefit?.let {
                Text(
                    text = formatAmount(it.turnover / SBCacheManager.divideNumber),
                    style = AppTypography.bodyMediumBold().copy(
                        color = textColor,
                        lineHeightStyle = LineHeightStyle.Default,
                    )
                )
            }
        }
        // The 8dp vertical padding leaves 28dp for five equal-weight spacers of 5.6dp each.
        // Indices 0, 2 and 4 take `separateColor` and 1 and 3 take the divider colour, which makes
        // three dashes with two gaps.
        Column(
            modifier = Modifier
                .fillMaxHeight().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // draw dash separator
            repeat(5) { i ->
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .weight(1f)
                        .background(if (i % 2 == 0) separateColor else ColorPalette.divider),
                )
            }
        }

        // The click target depends on the state: with a benefit it calls `onCancelSelect`, and
        // without one it falls back to `onReselect`, the same as the main area.
        Box(
            modifier = Modifier
                .width(60.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(Radius.badge))
                .background(buttonBgColor)
                .clickable(onClick = {
                    if (benefit != null) {
                        onCancelSelect()
                    } else {
                        onReselect()
                    }
                }),
            contentAlignment = Alignment.Center
        ) {
            // The label reads Cancel when a benefit is selected and Choose otherwise.
            // `fillMaxWidth` is needed for the centred alignment to apply across the 60dp box.
            Text(
                text = if (benefit != null) localized(AppStringKey.Cancel) else localized(
                    AppStringKey.Choose
                ),
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.bodyMediumBold().copy(
                    color = textColor,
                    lineHeightStyle = LineHeightStyle.Default,
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * No benefit is passed here, so every theme shows only the unselected state.
 */
@Preview
@Composable
fun BenefitBadgePreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (ts in ThemeUtils.getThemesIterator()) {
            BenefitBadge(
                onCancelSelect = {},
                onReselect = {},
                ts = ts
            )
        }
    }
}
