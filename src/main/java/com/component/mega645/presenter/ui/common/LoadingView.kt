package com.component.mega645.presenter.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.mega645.R
import com.component.mega645.theme.AppTypography
import com.component.mega645.theme.ThemeColor
import com.component.mega645.theme.toColor
import com.component.mega645.utils.remote_resources.SpinningImageLoading

/**
 * A spinning loader with [message] beside it, centred in the width it is given; an empty message
 * leaves the loader alone.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier, message: String = stringResource(id = R.string.mega_loading)) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SpinningImageLoading(modifier = Modifier.size(20.dp))
            if (message.isNotEmpty()) {
                Text(
                    text = message,
                    style = AppTypography.bodySmallRegular().copy(
                        color = ThemeColor.text.neutralNormal.toColor()
                    )
                )
            }
        }
    }
}

/**
 * The loader with its "loading" text, in the place of a button while a retry runs.
 */
@Composable
fun IconLoading(modifier: Modifier = Modifier) {
    LoadingView(modifier = modifier)
}
