/*
 * Shows a fixed block of how-to-play text inside a padded, rounded, vertically scrolling panel on
 * the neutral background. An intro paragraph goes through HtmlTextContent, and each rule item is
 * handed to ItemContentText. All the strings are hard-coded HTML with bold and font tags. The
 * single padding value also sets the corner radius and the gaps between items, so the whole layout
 * scales from one number.
 */
package com.component.mega655.presenter.ui.information.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.mega655.presenter.ui.information.ItemContentText
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

import unnamed.VerticalSpacer as VerticalGap
import unnamed.clipRounded as clipCorners

@Composable
fun HowToPlayContent() {
    // This 12 dp sets the outer margin, the corner radius, the inner padding and the gap size, so
    // changing it rescales all four together.
    val paddingSize = 12.dp
    // Modifier order matters here. The first padding keeps the panel off its parent's edges, and
    // clipping before background rounds the fill. Putting verticalScroll before the last padding
    // makes that inner padding scroll with the text instead of staying fixed.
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
        // HtmlTextContent keeps only the bold runs from this markup, so the colour in the font
        // tags is replaced by its own bold text colour.
        HtmlTextContent(
            modifier = Modifier.fillMaxWidth(),
            html = "Người chơi cần chọn loại vé và các kỳ tham gia tiếp theo (tối đa <b><font color='#FF1F1F1F'>6 kỳ</font></b>) trước khi chọn bộ số và thanh toán. Các loại vé bao gồm <b><font color='#FF1F1F1F'>Vé đơn</font></b> và <b><font color='#FF1F1F1F'>Vé bao.</font></b>",
        )
        // The gap uses the same 12 dp as the panel padding.
        VerticalGap(paddingSize, Modifier)
        // Each rule item passes its modifier positionally, followed by an HTML string. How that
        // markup is shown is left to ItemContentText.
        ItemContentText(
            Modifier.fillMaxWidth(),
            "<b><font color='#FF1F1F1F'>Vé đơn:</font></b> Người chơi lựa chọn bộ gồm 6 số bất kỳ nằm trong khoảng từ <b><font color='#FF1F1F1F'>01</font></b> đến <b><font color='#FF1F1F1F'>55</font></b> để tham gia dự thưởng",
        )
        VerticalGap(paddingSize, Modifier)
        ItemContentText(
            Modifier.fillMaxWidth(),
            "<b><font color='#FF1F1F1F'>Bao 5:</font></b> Người chơi lựa chọn 5 số trong tập hợp các số từ 01 đến 55. Số thứ 6 sẽ do hệ thống phần mềm chọn trong tập hợp 50 số còn lại tạo thành 50 bộ số tham gia dự thưởng. So sánh bộ số tham gia dự thưởng với kết quả quay số mở thưởng để xác định giải thưởng.",
        )
        ItemContentText(
            Modifier.fillMaxWidth(),
            "<b><font color='#FF1F1F1F'>Bao 7 - Bao 15 va\u0300 Bao 18:</font></b> Người chơi lựa chọn từ <b><font color='#FF1F1F1F'>7 số</font></b> đến <b><font color='#FF1F1F1F'>15 số</font></b> và <b><font color='#FF1F1F1F'>18 số</font></b> trong tập hợp các số từ <b><font color='#FF1F1F1F'>01</font></b> đến <b><font color='#FF1F1F1F'>55</font></b>. Sau đó, hệ thống phần mềm sẽ giúp người chơi tạo ra tất cả các <b><font color='#FF1F1F1F'>kết hợp 6 số</font></b> trong các số mà người chơi đã chọn để tạo thành các bộ số tham gia dự thưởng. So sánh bộ số tham gia dự thưởng với kết quả quay số mở thưởng để xác định giải thưởng.",
        )
    }
}

/**
 * No arguments are needed, because every string is fixed inside HowToPlayContent.
 */
@Preview
@Composable
private fun PreviewHowToPlayContent() {
    HowToPlayContent()
}
