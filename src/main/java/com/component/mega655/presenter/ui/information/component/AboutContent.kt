/*
 * Renders a fixed, scrollable card of three rich-text paragraphs, each passed to ItemContentText
 * as an HTML-tagged string and separated by 12 dp spacers. It takes no parameters and keeps no
 * state except the scroll position, so the text can only be changed by editing the literals here.
 * The card is clipped to rounded corners and filled with the theme's neutral background before
 * scrolling is applied.
 */
package com.component.mega655.presenter.ui.information.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.sp
import com.component.mega655.presenter.ui.information.ItemContentText
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

/*
* AboutContent()
* - This is the content of About Tab
*
* */
@Composable
fun AboutContent() {
    // Remembered so the scroll offset survives recomposition. It starts again at the top when
    // AboutContent leaves and re-enters composition.
    val scrollState = rememberScrollState()

    // The modifier order matters. The outer 12 dp padding acts as a margin outside the card. Clip
    // and background then shape and colour the card, and verticalScroll makes the content scroll
    // inside those bounds. The final 12 dp padding insets the text within the scrolling area, so
    // it scrolls along with the text. Putting background before clip would paint square corners.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 12.dp,
                vertical = 12.dp,
            )
            .fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColor.background.neutralNormal.toColor())
            .verticalScroll(scrollState)
            .padding(
                horizontal = 12.dp,
                vertical = 12.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The string contains inline b and font color tags, which only take effect if
        // ItemContentText renders it as HTML. Only this item sets fontSize; the other two use
        // ItemContentText's default.
        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des = "<b><font color='#FF212529'>Power 6/55</font></b> l\u00e0 tr\u00f2 ch\u01a1i x\u1ed5 s\u1ed1 t\u1ef1 ch\u1ecdn s\u1ed1 \u0111i\u1ec7n to\u00e1n, ng\u01b0\u1eddi ch\u01a1i ch\u1ec9 c\u1ea7n b\u1ecf ra t\u01b0\u0300 <b><font color='#FF212529'>10.000 \u0110\u00f4\u0300ng</font></b>, cho\u0323n 6 s\u00f4\u0301 t\u01b0\u0300 01-55 \u0111\u00ea\u0309 co\u0301 c\u01a1 h\u00f4\u0323i tru\u0301ng th\u01b0\u01a1\u0309ng <b><font color='#FF212529'>Jackpot 1</font></b> t\u01b0\u0300 <b><font color='#FF212529'>30 ty\u0309 \u0111\u00f4\u0300ng</font></b>, <b><font color='#FF212529'>Jackpot 2</font></b> t\u1eeb <b><font color='#FF212529'>3 ty\u0309 \u0111\u00f4\u0300ng</font></b>",
            fontSize = 16.sp,
        )


        // Fixed 12 dp gaps separate the items, because Arrangement.Top adds no spacing of its own.
        Spacer(modifier = Modifier.height(12.dp))
        // Line breaks are made inside this one string with br tags instead of separate
        // ItemContentText calls.
        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des =
                "<b><font color='#FF212529'>Li\u0323ch m\u01a1\u0309 th\u01b0\u01a1\u0309ng:</font></b><br/>- C\u00e1c ng\u00e0y <b><font color='#FF212529'>Th\u1ee9 3, Th\u1ee9 5, Th\u1ee9 7</font></b> h\u00e0ng tu\u1ea7n.<br/>- Th\u1eddi gian quay s\u1ed1:  <b><font color='#FF212529'>(18h00 \u2013 18h30)</font></b> c\u00e1c ng\u00e0y <b><font color='#FF212529'>Th\u1ee9 3, Th\u1ee9 5, Th\u1ee9 7</font></b> h\u00e0ng tu\u1ea7n",
        )
        Spacer(modifier = Modifier.height(12.dp))
        // This is the longest paragraph; when the text runs past the card's height, verticalScroll
        // lets the user reach the end.
        ItemContentText(
            modifier = Modifier.fillMaxWidth(),
            des =
                "<b><font color='#FF212529'>G\u1ed3m 5 h\u1ea1ng gi\u1ea3i th\u01b0\u1edfng</font></b> v\u00e0 quay s\u1ed1 m\u1edf th\u01b0\u1edfng 01 l\u1ea7n trong m\u1ed7i k\u1ef3 quay s\u1ed1 m\u1edf th\u01b0\u1edfng \u0111\u1ec3 l\u1ef1a ch\u1ecdn ra b\u1ed9 s\u1ed1 tr\u00fang th\u01b0\u1edfng g\u1ed3m 6 s\u1ed1 trong c\u00e1c s\u1ed1 t\u1eeb 01 \u0111\u1ebfn 55. Ngo\u00e0i ra, m\u1ed9t s\u1ed1 \u0111\u1eb7c bi\u1ec7t s\u1ebd \u0111\u01b0\u1ee3c quay ch\u1ecdn t\u1eeb 49 qu\u1ea3 b\u00f3ng c\u00f2n l\u1ea1i trong l\u1ed3ng c\u1ea7u sau khi \u0111\u00e3 ch\u1ecdn 6 qu\u1ea3 b\u00f3ng tr\u01b0\u1edbc \u0111\u00f3 \u0111\u1ec3 x\u00e1c \u0111\u1ecbnh b\u1ed9 s\u1ed1 tr\u00fang th\u01b0\u1edfng cho gi\u1ea3i Jackpot 2.",
        )
    }
}

@Preview
@Composable
private fun PreviewAboutContent() {
    // Needs no arguments, because AboutContent takes none and reads its colour from ThemeColor
    // directly.
    AboutContent()
}
