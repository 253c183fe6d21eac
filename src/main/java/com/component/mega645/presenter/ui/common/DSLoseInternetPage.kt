/*
 * Draws a full-screen failure state for when data could not be synced: a fixed image, then either
 * a loading indicator or a message with a retry button, with an optional connection-lost banner at
 * the bottom. The caller owns all state. It switches between the loading and the retry views with
 * isTextLoading and handles retries through onClick. The Box takes its size from the caller's
 * modifier, so the centered and bottom placements only separate when that modifier gives it room.
 */
package com.component.mega645.presenter.ui.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

/**
 * The message default is resolved from a string resource at composition, while the button label is
 * passed as a resource id and resolved inside ConfirmButton.
 */
@Composable
fun DSLoseInternetPage(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.sync_data_failure),
    @StringRes buttonTextIdRes: Int = R.string.retry_title,
    isShowBottomContent: Boolean = true,
    isTextLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // TopStart only affects children without their own align; both children here set one. If the
    // Box wraps its content, Center and BottomCenter can overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This gap separates the image, the loader or text, and the button.
        val spaceVertical = 10.dp
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(spaceVertical),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GameAssetImage(
                assetName = "ic_lose_internet_mega645",
                modifier = Modifier.size(96.dp),
                contentScale = ContentScale.FillBounds
            )
            // While loading, both the message and the button are removed, so onClick cannot be
            // triggered until isTextLoading turns false.
            if (isTextLoading) {
                IconLoading(
                    modifier = Modifier
                )
            } else {
                // The explicit textAlign argument overrides the Start set in the copied style, so
                // the message renders centered.
                Text(
                    text = text,
                    style = AppTypography.bodyMediumRegular().copy(
                        color = ThemeColor.text.neutralMuted.toColor(),
                        textAlign = TextAlign.Start
                    ),
                    textAlign = TextAlign.Center
                )
                ConfirmButton(
                    modifier = Modifier
                        .width(160.dp)
                        .height(40.dp),
                    stringRes = buttonTextIdRes,
                    onClick = onClick,
                )
            }
        }
        // This content is drawn after the Column, so it sits on top wherever the two overlap.
        if (isShowBottomContent) {
            LoseConnectionContent(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 12.dp)
                    .padding(
                        bottom = 12.dp,
                    ),
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDSLoseInternetPage() {
    // fillMaxSize gives the Box room, so the preview shows the content centered and the banner at
    // the bottom.
    DSLoseInternetPage(
        modifier = Modifier
            .fillMaxSize(),
    )
}
