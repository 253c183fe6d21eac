/*
 * Turns an HTML string into Compose text in which only bold runs keep their styling. HtmlCompat
 * parses the markup, the result is flattened to plain characters, and each bold StyleSpan is added
 * back as a heavy, coloured span in the bold font family. The built string is cached per html
 * value and drawn over the body regular style. The preview wraps it in the same rounded, scrolling
 * panel layout that HowToPlayContent uses.
 */
package com.component.mega655.presenter.ui.information.component

import android.graphics.Typeface
import android.text.style.StyleSpan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

import app.theme.neutralNormalTextColorMega655

import unnamed.clipRounded as clipCorners

@Composable
fun HtmlTextContent(html: String, modifier: Modifier = Modifier) {
    // These theme values are read on every composition, but the remember block below only captures
    // them when html changes.
    val typography = AppTypography
    val colorBoldText = ThemeColor.neutralNormalTextColorMega655()
    val boldFontFamily = AppTypography.fontFamilyBold()
    // Keyed on html alone, so parsing and span building run again only when a different string
    // arrives.
    val annotatedString = remember(html) {
        val x = buildAnnotatedString {
            // Legacy mode turns tags such as b and font into spans laid over the characters, so
            // the tags no longer appear in the text itself.
            val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // toString keeps the characters and drops every span, including font colours. The
            // appended text is exactly the parsed characters, so span offsets from spanned line up
            // one-to-one with this string.
            append(spanned.toString())
            // Re-apply <b> spans as heavy bold text in the bold font family
            spanned.getSpans(0, spanned.length, StyleSpan::class.java).forEach {
                // Only spans whose style is exactly BOLD are restyled, and all other spans stay as
                // plain text. For example, "<b>Jackpot</b> 1" parses to "Jackpot 1" with a bold
                // span from 0 to 7, so characters 0 to 6 get the heavy style.
                if (it.style == Typeface.BOLD) {
                    addStyle(
                        style = SpanStyle(
                            color = colorBoldText,
                            fontWeight = FontWeight.W900,
                            fontFamily = boldFontFamily
                        ),
                        start = spanned.getSpanStart(it),
                        end = spanned.getSpanEnd(it)
                    )
                }
            }
        }
        return@remember x
    }
    // The base style gives all text the same neutral colour used for bold runs. Bold runs differ
    // only by weight and font family, which override the base style inside their range.
    Text(
        text = annotatedString,
        modifier = modifier,
        style = typography.bodyMediumRegular().copy(
            color = ThemeColor.neutralNormalTextColorMega655(),
            textAlign = TextAlign.Start
        )
    )
}

@Preview
@Composable
private fun PreviewHtmlTextContent() {
    val paddingSize = 12.dp
    Column(
        modifier = Modifier
            .padding(horizontal = paddingSize, vertical = paddingSize)
            .fillMaxSize()
            .clipCorners(paddingSize)
            .background(color = ThemeColor.background.neutralNormal.toColor())
            .verticalScroll(rememberScrollState())
            .padding(horizontal = paddingSize, vertical = paddingSize),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This sample holds several bold runs spread through longer text, to check that the
        // re-added spans land on the right characters.
        HtmlTextContent(
            html = "<b><font color='#FF212529'>Power 6/55</font></b> l\u00e0 tr\u00f2 ch\u01a1i x\u1ed5 s\u1ed1 t\u1ef1 ch\u1ecdn s\u1ed1 \u0111i\u1ec7n to\u00e1n, ng\u01b0\u1eddi ch\u01a1i ch\u1ec9 c\u1ea7n b\u1ecf ra t\u01b0\u0300 <b><font color='#FF212529'>10.000 \u0110\u00f4\u0300ng</font></b>, cho\u0323n 6 s\u00f4\u0301 t\u01b0\u0300 01-55 \u0111\u00ea\u0309 co\u0301 c\u01a1 h\u00f4\u0323i tru\u0301ng th\u01b0\u01a1\u0309ng <b><font color='#FF212529'>Jackpot 1</font></b> t\u01b0\u0300 <b><font color='#FF212529'>30 ty\u0309 \u0111\u00f4\u0300ng</font></b>, <b><font color='#FF212529'>Jackpot 2</font></b> t\u1eeb <b><font color='#FF212529'>3 ty\u0309 \u0111\u00f4\u0300ng</font></b>",
        )
    }
}
