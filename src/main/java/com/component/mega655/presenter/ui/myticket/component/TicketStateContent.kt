/*
 * Draws three small ticket status badges: win, waiting and lose. Each one stacks an uppercased,
 * centered label on a background image that GameAssetImage loads by asset id. The functions share
 * no state and can be called in any order, since each depends only on its single text argument.
 * The win and waiting badges place an icon before the label in a row, while the lose badge centers
 * the label straight on its background.
 */
package com.component.mega655.presenter.ui.myticket.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.util.linearGradient as getLinearGradient
import com.component.mega655.presenter.ui.common.GameAssetImage
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

/**
 * Win badge in a fixed 61 by 16 dp box, the only badge whose label is painted with a gradient
 * brush rather than a solid color.
 */
@Composable
fun TicketWinContent(
    text: String = ""
) {
    // Box draws its children in order, so the background image declared first ends up behind the
    // icon row.
    Box(
        modifier = Modifier
            .width(61.dp)
            .height(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the image to exactly the box size and ignores its aspect ratio, so
        // the badge keeps its shape whatever the asset's dimensions.
        GameAssetImage(
            imageId = "img_bg_win_power",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // The row fills the box width from a 2 dp inset and keeps the icon 1 dp from the label, so
        // the label starts at 2 + 18 + 1 = 21 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, start = 2.dp, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GameAssetImage(
                imageId = "ic_win_power",
                modifier = Modifier
                    .padding(top = 1.dp)
                    .width(18.dp)
                    .height(13.dp),
                contentScale = ContentScale.FillBounds,
            )

            // With the default empty text, the badge still draws its background and icon and
            // simply shows no label.
            Text(
                modifier = Modifier
                    .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                text = text.uppercase(),
                style = AppTypography.bodyXSmallExtraBold().copy(
                    brush = Brush.getLinearGradient(
                        colors = listOf(
                            Color(0xFFFFAB3A),
                            Color(0xFFFFE679),
                            Color(0xFFE5B63A)
                        ), 0f
                    ),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Waiting badge with the same 61 by 16 dp box as the win badge, but it uses a 4 dp inset and
 * spacing, a narrower 9 by 12 dp icon and a solid theme text color.
 */
@Composable
fun TicketWaitingContent(
    text: String = ""
) {
    Box(
        modifier = Modifier
            .width(61.dp)
            .height(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        GameAssetImage(
            imageId = "img_bg_waiting_power",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 0.dp, start = 4.dp, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GameAssetImage(
                imageId = "ic_waiting_power",
                modifier = Modifier
                    .padding(top = 0.dp)
                    .width(9.dp)
                    .height(12.dp),
                contentScale = ContentScale.FillBounds,
            )

            // The label starts at 4 + 9 + 4 = 17 dp from the left edge, because the row inset, the
            // icon width and the spacing add up.
            Text(
                modifier = Modifier
                    .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 0.dp),
                text = text.uppercase(),
                style = AppTypography.bodyXSmallExtraBold().copy(
                    color = ThemeColor.text.neutralInvertNormal.toColor(),
                    textAlign = TextAlign.Center,
                )
            )
        }
    }
}

/**
 * Lose badge in a narrower 36 dp box with no icon, so the Box centers the label directly over the
 * background.
 */
@Composable
fun TicketLoseContent(
    text: String = ""
) {
    Box(
        modifier = Modifier
            .width(36.dp)
            .height(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        GameAssetImage(
            imageId = "ic_been_draw_lose_power",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            modifier = Modifier,
            text = text.uppercase(),
            style = AppTypography.bodyXSmallExtraBold().copy(
                color = ThemeColor.text.neutralFaded.toColor(),
                textAlign = TextAlign.Center,
            )
        )
    }
}


/**
 * Previews render each badge alone with a sample label, so their sizes and colors can be checked
 * without running the screen.
 */
@Preview
@Composable
private fun PreviewTicketWinContent() {
    TicketWinContent("Thắng")
}


@Preview
@Composable
private fun PreviewTicketWaitingContent() {
    TicketWaitingContent("Chờ xổ")
}


@Preview
@Composable
private fun PreviewTicketLoseContent() {
    TicketLoseContent("Thua")
}
