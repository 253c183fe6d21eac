/*
 * Shows a fixed success confirmation. A full-width column centers a success icon, an uppercased
 * heading and a centered body line, with fixed spacers between them. It takes no parameters and
 * reads no state, so it always shows the same content, and the preview renders it unchanged.
 */
package com.component.ldst.presenter.ui.home.placebe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.ldst.R
import com.component.ldst.theme.AppTypography
import com.component.ldst.theme.ThemeColor
import com.component.ldst.theme.toColor
import app.theme.textNeutralNormalColorLdst

@Composable
fun BeSuccessContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the heading carries the meaning.
        Image(painter = painterResource(id = R.drawable.ic_success), contentDescription = null)
        Spacer(modifier = Modifier.height(16.dp))
        // uppercase() is locale-invariant and runs at composition, so the string resource itself
        // need not be written in capitals.
        Text(
            text = stringResource(id = R.string.ldst_be_success).uppercase(),
            style = AppTypography.headingH4Italic().copy(color = ThemeColor.text.primaryNormal.toColor(), lineHeight = 32.sp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Only this body text sets textAlign. The heading has none, so if it wraps, its lines stay
        // start-aligned while the column centers its box.
        Text(
            text = stringResource(id = R.string.ldst_be_completed),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular()
                .copy(
                    color = ThemeColor.textNeutralNormalColorLdst(),
                    lineHeight = 16.sp
                )
        )
    }
}

@Preview
@Composable
private fun BeSuccessContentPreview() {
    BeSuccessContent()
}
