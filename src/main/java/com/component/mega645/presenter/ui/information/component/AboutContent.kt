/*
 * Draws a fixed, scrollable information panel of three ItemContentText blocks separated by
 * vertical spacers, each fed a constant string with inline markup. One local value, FontSizeNormal
 * (12f), sets the outer padding, the corner radius, the inner vertical padding and the spacer
 * height. Changing it resizes all of these together.
 */
package com.component.mega645.presenter.ui.information.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.presenter.ui.information.ItemContentText
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import unnamed.VerticalSpacer

@Composable
fun AboutContent() {
    // Used as dp for padding and corner radius, and passed as a plain float to VerticalSpacer. For
    // example, 12f gives 12.dp outer margins and a 12.dp corner radius.
    val FontSizeNormal = 12f
    // Modifier order matters here. The first padding leaves a 12.dp margin, then clip and
    // background paint a rounded panel inside it. The scroll applies to that panel, and the
    // trailing padding (24.dp horizontal, 12.dp vertical) insets the text within the scrolled
    // content rather than the panel edge.
    Column(
        modifier = Modifier
            .padding(horizontal = FontSizeNormal.dp, vertical = FontSizeNormal.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(FontSizeNormal.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = 24.dp,
                vertical = FontSizeNormal.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each des string mixes bold and font color tags with escaped Unicode text. The tag pairs
        // span the + pieces, so any edit must keep each opening tag matched with its closing tag.
        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des = "<b><font " +
                        "color='#FF1F1F1F'>Mega 6/45</font></b>" +
                        " l\u00e0 tr\u00f2 ch\u01a1i x\u1ed5 s\u1ed1 t\u1ef1 ch\u1ecdn s\u1ed1 \u0111i\u1ec7n to\u00e1n, ng\u01b0\u1eddi ch\u01a1i ch\u1ec9 c\u1ea7n b\u1ecf ra t\u01b0\u0300 <b><font " +
                        "color='#FF1F1F1F'>10.000 \u0111\u00f4\u0300ng,</font></b> cho\u0323n 6 s\u00f4\u0301 t\u01b0\u0300 01-45 \u0111\u00ea\u0309 co\u0301 c\u01a1 h\u00f4\u0323i tru\u0301ng th\u01b0\u01a1\u0309ng <b><font " +
                        "color='#FF1F1F1F'>Jackpot</font></b> t\u01b0\u0300 <b><font " +
                        "color='#FF1F1F1F'>12 ty\u0309 \u0111\u1ed3ng</font></b>",
        )


        // Spacer height is FontSizeNormal, so the gap between blocks matches the panel's vertical
        // padding.
        VerticalSpacer(FontSizeNormal)

        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des = "<b><font " +
                    "color='#FF1F1F1F'>Li\u0323ch m\u01a1\u0309 th\u01b0\u01a1\u0309ng:</font></b><br/>- C\u00e1c ng\u00e0y <b><font " +
                    "color='#FF1F1F1F'>Th\u1ee9 4, Th\u1ee9 6, Ch\u1ee7 nh\u1eadt</font></b> h\u00e0ng tu\u1ea7n.<br/>- Th\u1eddi gian quay s\u1ed1:  " +
                    "<b><font color='#FF1F1F1F'>(18h00 \u2013 18h30)</font></b> c\u00e1c ng\u00e0y <b><font " +
                    "color='#FF1F1F1F'>Th\u1ee9 4, Th\u1ee9 6, Ch\u1ee7 nh\u1eadt</font></b> h\u00e0ng tu\u1ea7n",
        )

        VerticalSpacer(FontSizeNormal)

        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des = "<b><font " +
                    "color='#FF1F1F1F'>G\u1ed3m 4 h\u1ea1ng gi\u1ea3i th\u01b0\u1edfng</font></b> " +
                    "v\u00e0 quay s\u1ed1 m\u1edf th\u01b0\u1edfng 01 l\u1ea7n trong m\u1ed7i k\u1ef3 quay s\u1ed1 m\u1edf th\u01b0\u1edfng \u0111\u1ec3 l\u1ef1a ch\u1ecdn ra b\u1ed9 s\u1ed1 tr\u00fang th\u01b0\u1edfng g\u1ed3m 6 s\u1ed1 trong c\u00e1c s\u1ed1 t\u1eeb 01 \u0111\u1ebfn 45.",
        )
    }

}

/**
 * Renders the panel in the IDE preview with no arguments, since AboutContent takes none and reads
 * its background color from ThemeColor.
 */
@Preview
@Composable
private fun PreviewAboutContent() {
    AboutContent()
}
