/*
 * Draws a fixed-size empty-state block for a lazy list, showing an icon above a localized message,
 * both centered horizontally. The class holds only the ThemeManager, which supplies the message's
 * text color. Sizes and spacing are fixed in dp, so the block does not adapt to its content.
 */
package com.component.sb.presenter.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.component.sb.R
import com.component.sb.localization.AppStringKey
import com.component.sb.localization.localized
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import app.theme.normalTextColor

class EmptyViewTicketItem(private val colorManager: ThemeManager) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The height is fixed at 248dp below 40dp of top padding, so the icon and the text must
        // fit in that box with 32dp between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .height(248.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
            // content color.
            Icon(
                painter = painterResource(R.drawable.ic_empty_tickets),
                tint = Color.Unspecified,
                contentDescription = ""
            )
            // Copies the bold body style and swaps in only the theme's normal text color, so the
            // font settings stay those of AppTypography.
            Text(
                text = AppStringKey.BHistoryEmpty.localized(),
                style = AppTypography.bodyMediumBold().copy(color = colorManager.normalTextColor())
            )
        }
    }
}
