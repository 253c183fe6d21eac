/*
 * Draws a 96dp-high lottery header for one region. A cropped background banner fills the box, and
 * a second image sits at the top-end on top of it. Two uppercase headings sit at the top-start: a
 * fixed label and the region's name. The region picks both drawables through two `when`
 * expressions and picks the name through `nameRes`. The preview stacks every region so they can be
 * compared.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.region.model.nameRes
import android.component.lode3m.theme.AppTypography
import android.component.lode3m.theme.ThemeColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.theme.neutralC0ColorLode3m as headerTextColor

/**
 * Both headings are uppercased with Locale.ROOT, so their letters do not follow the device
 * locale's case rules (for example Turkish dotted i).
 */
@Composable
fun LotteryHeaderView(region: Region) {
    // Box draws its children in declaration order, so the background goes first, then the overlay,
    // then the text on top. TopStart is the default position; only the overlay overrides it with
    // TopEnd.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Region-dependent images
        val bgBannerNorth= when(region){
            // Despite its name, this holds the background for whichever region is passed in.
            // Because the `when` is used as an expression, a new Region case won't compile until
            // it is mapped here and in the overlay mapping below.
            Region.North -> R.drawable.bg_banner_north
            Region.Middle -> R.drawable.bg_banner_middle
            Region.South -> R.drawable.bg_banner_south
        }
        // Paired case for case with the background mapping, so each region gets its own overlay
        // image drawn on top of its banner.
        val bgBannerNorthAbove = when (region) {
            Region.North -> R.drawable.bg_banner_north_above
            Region.Middle -> R.drawable.bg_banner_middle_above
            Region.South -> R.drawable.bg_banner_south_above
        }

        // Background image
        Image(
            painter = painterResource (bgBannerNorth),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // Overlay image aligned top-end
        Image(
            painter = painterResource (bgBannerNorthAbove),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopEnd)
                .padding(start = 0.dp,
        top = 5.dp,
        end = 42.dp, bottom = 0.dp),
            contentScale = ContentScale.FillHeight
        )

        // Text content
        Column(
            modifier = Modifier.padding(start = 12.dp, top = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Lottery label (dịch qua resource)
            Text(
                text = stringResource(R.string.lottery_label).uppercase(Locale.ROOT),
                style = AppTypography.headingH5().copy(color = ThemeColor.headerTextColor())
            )

            // TÊN MIỀN (dynamic từ resource THEO REGION)
            Text(
                text = stringResource(region.nameRes).uppercase(Locale.ROOT),
                style = AppTypography.headingH3().copy(color = ThemeColor.headerTextColor())
            )

        }
    }
}

/**
 * Renders North, Middle and South headers one under another in a Column.
 */
@Composable
@Preview
private fun LotteryHeaderViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LotteryHeaderView(Region.North)
        LotteryHeaderView(Region.Middle)
        LotteryHeaderView(Region.South)
    }
}
