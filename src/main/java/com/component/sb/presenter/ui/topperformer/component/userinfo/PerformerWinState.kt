/*
 * Draws a 16dp rounded badge with a fixed letter, coloured by whether the state string marks a
 * win, using theme colours from the composition-local manager unless one is passed in.
 */
package com.component.sb.presenter.ui.topperformer.component.userinfo

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeUtils
import com.component.sb.local.LocalColorsManager
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager

@Composable
fun PerformerWinState(
    state : String,
    manager: ThemeManager = LocalColorsManager.current
){
    Text(
        text = "T",
        modifier = ThemeUtils.backgroundRoundedCorner(
            4,
            Modifier.size(16.dp),
            when(state.equals("w",true)){
                true -> manager.background.status.positive.accent
                false -> manager.background.status.negative.accent
            }
        ),
        style = AppTypography.bodySmallRegular().copy(
            fontSize = 11.sp , textAlign = TextAlign.Center ,
            color = manager.fixed.white
        )
    )
}
