/*
 * Shows a small badge made of a lock icon followed by a "locked" label, with both tinted the same
 * subdued neutral text color. The badge is stored as a lambda with an AnimatedVisibilityScope
 * receiver, so callers can pass it straight in as the content of an AnimatedVisibility call.
 */
package com.component.lodemd5.presenter.ui.root.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.component.lodemd5.R
import com.component.lodemd5.theme.AppTypography
import com.component.lodemd5.theme.ThemeColor
import com.component.lodemd5.theme.toColor

object LDMD5HeaderComposables {

    /**
     * The scope receiver is never used inside, so the row adds no enter or exit modifiers of its
     * own. Any animation comes from the AnimatedVisibility that hosts it.
     */
    val lockedBadge: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative because contentDescription is null, so accessibility services
            // read only the label beside it.
            Icon(
                painter = painterResource(id = R.drawable.ic_ldmd5_lock_be),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = toColor(ThemeColor.text.neutralSubdued)
            )
            Text(
                text = stringResource(id = R.string.ldmd5_locked_be),
                style = AppTypography.bodyXXSmallBoldItalic()
                    .copy(color = toColor(ThemeColor.text.neutralSubdued))
            )
        }
    }

}
