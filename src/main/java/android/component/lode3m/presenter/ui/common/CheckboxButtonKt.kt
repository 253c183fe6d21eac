/*
 * Draws a tappable checkbox icon that crossfades between its selected and unselected drawables
 * when checked changes. It keeps no state of its own: each tap just calls onClick, and the caller
 * must flip checked for the icon to change.
 */
package android.component.lode3m.presenter.ui.common

import android.component.lode3m.R
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CheckboxButton(
    modifier: Modifier = Modifier,
    checked : Boolean,
    size : Dp = 16.dp,
    onClick : () -> Unit
){
    Crossfade(targetState = checked ){
        val iconId = if(it) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_unselected
        // Remembered inside the Crossfade content, so each crossfading icon keeps its own
        // interaction source.
        val interactionSource = remember { MutableInteractionSource() }
        // An unbounded ripple with radius size / 2 draws a circle that just covers the icon, for
        // example 8.dp for the default 16.dp.
        val ripple = ripple(
            bounded = false,
            radius = size / 2,
        )
        // A null content description leaves the icon unlabelled for accessibility.
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(painterResource(iconId),null,
            modifier = modifier
                .size(size)
                .clickable(interactionSource,
                    indication = ripple,
               onClick = onClick
                ),
            tint = Color.Unspecified
           )
    }
}
