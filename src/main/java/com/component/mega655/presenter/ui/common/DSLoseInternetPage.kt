/*
 * Renders a full-page connection-failure state. A centered column shows an illustration, then
 * either a loading spinner or a message with a retry button. A lose-connection banner can be
 * pinned to the bottom of the page. The caller owns the retry action through onClick and sets
 * isLoading to swap the message and button for the spinner.
 */
package com.component.mega655.presenter.ui.common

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
import com.component.mega655.R
import com.component.mega655.theme.AppTypography
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

/**
 * The message default is resolved from a string resource during composition, and textId labels the
 * retry button. The modifier goes to the outer Box, so the caller decides the page size.
 */
@Composable
fun DSLoseInternetPage(
    modifier: Modifier = Modifier,
    message: String = stringResource(R.string.sync_data_failure),
    @StringRes textId: Int = R.string.retry_title,
    showLoseConnection: Boolean = true,
    isLoading:Boolean = false,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align(Alignment.Center) centers the column regardless of the Box's TopStart
        // contentAlignment. The 24dp horizontal padding keeps wrapped text away from the edges.
        Column(
        modifier = Modifier.align(Alignment.Center).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            // The image is a fixed 96dp square, and FillBounds stretches the asset to fill it.
            // With a null fallbackId, no alternate asset is named.
            GameAssetImage(
                imageId = "ic_lose_internet_mega655",
                modifier = Modifier.size(96.dp),
                contentScale = ContentScale.FillBounds,
                fallbackId = null
        )
            // While loading, neither the message nor the button is composed, so retry cannot be
            // tapped again until the caller clears isLoading.
            if(isLoading) {
                IconLoading(Modifier)
            }
            else{
                // The explicit textAlign argument is merged over the style, so the message renders
                // centered even though the copied style says Start.
                Text(
                    text = message,
                    style = AppTypography.bodyMediumRegular()
                            .copy(
                                color = ThemeColor.text.neutralMuted.toColor(),
                                textAlign = TextAlign.Start
                            ),
                    textAlign = TextAlign.Center
                )

                ConfirmButton(modifier = Modifier.width(160.dp).height(40.dp), labelRes = textId, onClick = onClick)
            }
    }

        // BottomCenter alignment puts the banner at the page bottom only when the modifier gives
        // the Box a height, as fillMaxSize does in the preview.
        if(showLoseConnection) {
            LoseConnectionContent(
                modifier = Modifier.align(Alignment.BottomCenter)
                    .padding(horizontal = 12.dp).padding(bottom = 12.dp)
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDSLoseInternetPage() {
    DSLoseInternetPage(Modifier.fillMaxSize())
}
