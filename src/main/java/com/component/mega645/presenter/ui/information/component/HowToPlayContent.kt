/*
 * Builds a fixed, scrollable card of how-to-play text for the ticket types. A lead paragraph is
 * drawn by HtmlTextContent, and three entries are passed to ItemContentText as des strings that
 * carry the same inline bold and font tags. There is no state or input, so every composition shows
 * the same content in the same order.
 */
package com.component.mega645.presenter.ui.information.component

import unnamed.verticalSpace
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
import com.component.mega645.presenter.ui.information.ItemContentText
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import unnamed.clipRounded as clipRadius

@Composable
fun HowToPlayContent() {
    // Modifier order matters here. The outer 12.dp padding leaves a margin around the card.
    // clipRadius comes before background so the fill takes the clipped shape. verticalScroll comes
    // before the inner padding so that padding scrolls with the text instead of staying fixed at
    // the card edges.
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxSize()
            .clipRadius(12.dp)
            .background(ThemeColor.background.neutralNormal.toColor())
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // HtmlTextContent keeps only the bold spans of this markup, so the font color attributes
        // never reach the screen. The bold runs take the theme text color instead.
        HtmlTextContent(
            html = "Người chơi cần chọn loại vé và các kỳ tham gia tiếp theo (tối đa <b><font color='#FF1F1F1F'>6 kỳ</font></b>) trước khi chọn bộ số và thanh toán. Các loại vé bao gồm <b><font color='#FF1F1F1F'>Vé đơn</font></b> và <b><font color='#FF1F1F1F'>Vé bao.</font></b>",
            modifier = Modifier.fillMaxWidth()
        )
        // Fixed 12.dp gaps separate the lead paragraph from the first two entries.
        12.dp.verticalSpace()
        ItemContentText(
            modifier = Modifier
                .fillMaxWidth(),
            des = "<b><font color='#FF1F1F1F'>Vé đơn:</font></b> Người chơi lựa chọn bộ gồm 6 số bất kỳ nằm trong khoảng từ <b><font color='#FF1F1F1F'>01</font></b> đến <b><font color='#FF1F1F1F'>45</font></b> để tham gia dự thưởng"
        )
        12.dp.verticalSpace()
        // Each des string mixes a bold, tagged label with plain body text, so the tags must stay
        // balanced for the label to render as intended.
        ItemContentText(
            modifier = Modifier
                .fillMaxWidth(),
            des = "<b><font color='#FF1F1F1F'>Bao 5:</font></b> Người chơi lựa chọn 5 số trong tập hợp các số từ 01 đến 45. Số thứ 6 sẽ do hệ thống phần mềm chọn trong tập hợp 40 số còn lại tạo thành 40 bộ số tham gia dự thưởng. So sánh bộ số tham gia dự thưởng với kết quả quay số mở thưởng để xác định giải thưởng."
        )
        ItemContentText(
            modifier = Modifier
                .fillMaxWidth(),
            des = "<b><font color='#FF1F1F1F'>Bao 7 - Bao 15 va\u0300 Bao 18:</font></b> Người chơi lựa chọn từ <b><font color='#FF1F1F1F'>7 số</font></b> đến <b><font color='#FF1F1F1F'>15 số</font></b> và <b><font color='#FF1F1F1F'>18 số</font></b> trong tập hợp các số từ 01 đến 45. Sau đó, hệ thống phần mềm sẽ giúp người chơi tạo ra tất cả các kết hợp 6 số trong các số mà người chơi đã chọn để tạo thành các bộ số tham gia dự thưởng. So sánh bộ số tham gia dự thưởng với kết quả quay số mở thưởng để xác định giải thưởng."
        )
    }
}

/**
 * Renders the card in the IDE preview with no arguments, which works because HowToPlayContent
 * takes none.
 */
@Preview
@Composable
private fun PreviewHowToPlayContent() {
    HowToPlayContent()
}
