/*
 * Draws the fixed confirmation shown after a placement succeeds: a centred icon, an uppercased
 * title and a centred completion message, stacked top to bottom. It takes no parameters and reads
 * only resources and theme colours, so every call renders the same thing.
 */
package com.component.lodemd5.presenter.ui.home.placebe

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

import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

import app.theme.ThemeUtils.textNeutralNormalColorLodemd5

@Composable
internal fun BeSuccessContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))

        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and the text carries the meaning.
        Image(
            painter = painterResource(R.drawable.ic_ldmd5_be_success),
            contentDescription = null
        )

        Spacer(Modifier.height(12.dp))

        // Kotlin's uppercase() does not depend on locale, so the title's casing does not change
        // with the device language; the heading style is copied only to override its colour and
        // size.
        Text(
            text = stringResource(R.string.ldmd5_be_success).uppercase(),
            style = AppTypography.headingH3().copy(
                color = ThemeColor.text.secondaryNormal.toColor(),
                fontSize = 32.sp
            )
        )

        Spacer(Modifier.height(4.dp))

        // TextAlign.Center is needed only once the message wraps, because the Column's alignment
        // centres the block but not its wrapped lines.
        Text(
            text = stringResource(R.string.ldmd5_be_completed),
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular().copy(
                color = textNeutralNormalColorLodemd5(ThemeColor),
                fontSize = 16.sp
            )
        )
    }
}

/**
 * Used only by the IDE preview.
 */
@Preview
@Composable
private fun BeSuccessContentPreview() {
    BeSuccessContent()
}
