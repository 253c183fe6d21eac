/*
 * Shows a centered empty-state placeholder: a tinted icon above one line of message text, stacked
 * in a column with a fixed gap. The caller supplies the text and may swap the drawable. The column
 * sets no size of its own, so the caller's modifier decides how much space it fills.
 */
package com.component.mega655.presenter.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

@Composable
fun DSEmptyPage(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int = R.drawable.ic_empty_ticket
) {
    // The caller's modifier comes first, so the 24dp horizontal inset applies inside whatever size
    // the caller gave. Centering only shows when that size is larger than the content.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier,
            tint = ThemeColor.icon.neutralNormal.toColor()
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The style copy asks for start alignment, but Text merges the explicit textAlign argument
        // over the style, so the message ends up centered.
        Text(
            text = title,
            style = AppTypography.bodyMediumRegular().copy(
                color = ThemeColor.text.neutralNormal.toColor(),
                textAlign = TextAlign.Start
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun PreviewDSEmptyPage() {
    DSEmptyPage(title = "Lỗi load data")
}
