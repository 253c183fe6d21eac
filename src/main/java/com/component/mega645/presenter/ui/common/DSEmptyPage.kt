/*
 * Shows an empty-state placeholder: an icon centered above a line of muted text, stacked in a
 * column with 24dp of padding on each side. The caller supplies the title and can swap the
 * drawable, which defaults to the empty-ticket image.
 */
package com.component.mega645.presenter.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor

@Composable
fun DSEmptyPage(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int = R.drawable.ic_empty_ticket,
) {
    // Centering on both axes only shows when the caller's modifier gives the column more room than
    // its content, for example with fillMaxSize.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // No size is set on the image, so it is laid out at the drawable's intrinsic size. Because
        // of that, FillBounds does not stretch it unless a size is added to this modifier.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.FillBounds
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = AppTypography.bodyMediumRegular()
                .copy(
                    color = ThemeColor.text.neutralFaded.toColor(),
                    textAlign = TextAlign.Start
                )
        )
    }
}
