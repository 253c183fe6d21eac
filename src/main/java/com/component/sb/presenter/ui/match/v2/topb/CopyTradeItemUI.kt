/*
 * Renders one copy-trade card from a CopyTradeItemDisplay, plus a preview that lists sample cards
 * for each theme. CopyTradeItemUI draws the header row (an optional live badge, the user name and
 * the place time) and passes the same item, click callback and theme manager to TradeInfoUI.
 * TradeInfoUI draws the market name and a subdued panel, in which buildText joins the point, score
 * and odd value into one styled line. The button box in that panel is the only element wired to
 * onClick. Every color comes from the ThemeManager passed down, so a card can be drawn in a theme
 * other than the local one.
 */
package com.component.sb.presenter.ui.match.v2.topb

import androidx.compose.foundation.background
import extensions.orZero
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.sb.local.LocalColorsManager
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import app.theme.ThemeUtils.highlightTextColor as pointColor
import com.component.sb.presenter.ui.match.v2.model.CopyTradeItemDisplay
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes
import app.theme.backgroundNormalWithDefaults
import app.theme.backgroundSubduedWithDefaults
import app.theme.mutedTextColor
import app.theme.negativeStatusTextColor as negativeColor
import app.theme.normalTextColor as primaryTextColor
import unnamed.clipRounded as roundedClip

/**
 * The manager defaults to LocalColorsManager.current but can be passed explicitly, and it is
 * forwarded unchanged to TradeInfoUI so the header and the trade panel share one theme.
 */
@Composable
fun CopyTradeItemUI(
    item: CopyTradeItemDisplay,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
// The clip is applied before the background and padding, so the fill gets 12-rounded corners and
// the 8.dp padding sits inside it.
Column(
    modifier = manager.backgroundNormalWithDefaults(Modifier.fillMaxWidth().roundedClip(12f))
        .padding(8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start,
) {
    // SpaceBetween pushes the badge and name group to the start and the place time to the end of
    // the same row.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The badge is composed only when item.live is true; when it is false, the user name
            // becomes the first child of the row with no gap before it.
            if (item.live) Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(manager.background.status.negative.accent)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = AppStringKey.Live.localized(),
                    style = AppTypography.captionSmallBold().copy(color = manager.fixed.white),
                )
            }

            Text(
                text = item.userName,
                style = AppTypography.bodySmallRegular().copy(color = manager.primaryTextColor()),
            )
        }

        Text(
            text = item.placeTime,
            style = AppTypography.bodySmallRegular().copy(color = manager.mutedTextColor()),
        )
    }
    // onClick is not attached to the card itself; it only reaches the button box inside
    // TradeInfoUI.
    TradeInfoUI(item, onClick, manager)
}
}

@Preview
@Composable
fun CopyTradeItemUIPreview(
) {
// Builds five sample items, each with a random live flag and a random positive or negative odd
// value, so both badge states and both odd colors appear.
val list = List(5) {
    val boolean = listOf(true, false).random()
    CopyTradeItemDisplay(
        live = boolean,
        userName = "Abc NNNNN $it",
        placeTime = "09/10/2025, 01:24 PM",
        marketName = "Kèo chấp",
        selectionName = "Brunei",
        point = "0.25",
        score = "[3-0]",
        oddValue = listOf("2.86","-2.86").random()
    )
}
// Each theme in themes adds all five items again, so the preview shows five cards per theme, each
// drawn with that theme's manager.
LazyColumn {
    themes.forEach { manager->
        items(list) {
            CopyTradeItemUI(it,manager=manager)
        }
    }
}
}

@Composable
private fun TradeInfoUI(
    display: CopyTradeItemDisplay,
    onClick: () -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = display.marketName,
        style = AppTypography.bodySmallBold().copy(color = manager.primaryTextColor(), lineHeight = 16.sp),
    )

    Row(
        modifier = manager.backgroundSubduedWithDefaults(Modifier.fillMaxWidth().roundedClip(8f))
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 44.dp height matches the button box, and SpaceBetween puts the selection name
        // at the top and the point, score and odd line at the bottom.
        Column(
            modifier = Modifier.height(44.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = display.selectionName,
                style = AppTypography.bodyMediumBold().copy(color = manager.primaryTextColor(), lineHeight = 16.sp),
            )
            Text(
                text = buildText(display, manager),
                style = AppTypography.bodyMediumBold().copy(color = manager.primaryTextColor(), lineHeight = 16.sp),
            )
        }
        // clickable follows roundedClip and precedes background and padding, so the ripple is
        // clipped to the rounded corners and the whole 44.dp box, padding included, is the hit
        // area.
        Box(
            modifier = Modifier
                .height(44.dp)
                .roundedClip(8f)
                .clickable(onClick = onClick)
                .background(manager.background.secondary.normal)
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Cược theo",
                style = AppTypography.bodyMediumBold().copy(
                    color = manager.fixed.white,
                    lineHeight = 16.sp
                ),
            )
        }
    }
}
}

private fun buildText(display: CopyTradeItemDisplay, manager: ThemeManager): AnnotatedString = buildAnnotatedString {
    withStyle(
        style = SpanStyle(
            color = pointColor(manager),
            fontSize = 14.sp
        )
    ) {
        // The trailing space separates the point from the score, so an empty point still leaves a
        // leading space.
        append(display.point + " ")
    }
    withStyle(
        style = SpanStyle(
            color = manager.text.secondary.normal,
            fontSize = 14.sp,
        )
    ) {
        append(display.score + " ")
    }
    // Non-negative (or unparsable) odds use the primary text color, negative ones the negative color
    withStyle(
        style = SpanStyle(
            color = if (display.oddValue.toDoubleOrNull().orZero() >= 0.0) manager.primaryTextColor()
                else manager.negativeColor(),
            fontSize = 14.sp
        )
    ) {
        // The raw oddValue string is shown after "@", so "-2.86" renders as "@-2.86" in the
        // negative color.
        append("@" + display.oddValue)
    }
}
