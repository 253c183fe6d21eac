/*
 * Renders one rounded card for a PLItemDisplay. BSOddInfoV2 draws the odd details, and
 * OddOutDateView is layered centered over them, driven by the same isSuspended flag. A small
 * top-end box reports taps through onClick with the display. All colors come from the
 * ThemeManager, which defaults to LocalColorsManager.current. The preview stacks cards for three
 * indices under every theme.
 */
package com.component.sb.presenter.ui.play.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.ui.ImageLoader
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.ui.becomponent.component.BSOddInfoV2
import com.component.sb.presenter.ui.becomponent.component.OddOutDateView
import com.component.sb.presenter.ui.play.model.PLItemDisplay
import com.component.sb.theme.ThemeManager
import com.component.sb.utils.parser.OddParserKey

@Composable
fun PLItem(
    index: Int = 0,
    alternate: Boolean = false,
    display: PLItemDisplay,
    callback: (PLItemDisplay) -> Unit = {},
    onClick: (PLItemDisplay) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // One shape is shared by clip and background so the clipped edge and the painted corners line
    // up.
    val shape = RoundedCornerShape(12.dp)
    // Padding comes after background, so the content is inset 1dp and the background shows as a
    // thin rim.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(manager.background.neutral.normal, shape = shape)
            .padding(1.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // Arguments are positional, so their order must match BSOddInfoV2's parameters. The last
        // flag is false only when oddKey equals the OUTRIGHT key.
        BSOddInfoV2(
            Modifier,
            display.oddName,
            display.oddText,
            display.oddValue,
            display.matchData,
            display.leagueName,
            display.sportLogo,
            display.subSportLogo,
            display.isSuspended,
            display.isCornerOdd,
            display.isOTOdd,
            false,
            display.oddKey != OddParserKey.OUTRIGHT.key,
            manager
        )
        // Declared after BSOddInfoV2 inside the Box, so it is drawn on top of it.
        OddOutDateView(
            modifier = Modifier.align(Alignment.Center),
            display.isSuspended, manager
        )
        // Close button in the top-end corner
        Box(
            modifier = Modifier
                .size(24.dp, 20.dp)
                .align(Alignment.TopEnd)
                .clip(RoundedCornerShape(topEnd = 12.dp, bottomStart = 8.dp))
                .clickable {
                    // The whole display is passed back, so the caller can tell which card was
                    // tapped.
                    onClick.invoke(display)
                }
                .background(
                    manager.background.neutral.accent
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 8dp icon sits centered in the 24x20dp corner box.
            ImageLoader(
                modifier = Modifier.size(8.dp),
                uri = "common/ic_close.svg",
                contentScale = ContentScale.FillWidth,
                tint = manager.icon.neutral.normal
            )
        }
    }
}

@Preview
@Composable
fun PreviewPLItem() {
    Column {
        // Yields 3 × theme-count cards, e.g. 9 with three themes.
        for (i in 0..2) {
            for (theme in ThemeUtils.getThemesIterator()) {
                PLItem(
                    index = i,
                    alternate = i % 2 == 1,
                    display = PLItemDisplay(
                        isSuspended = listOf(true, false).random()
                    ),
                    manager = theme
                )
            }
        }
    }
}

