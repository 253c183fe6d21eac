/*
 * Wraps a Material 3 Button so that each click starts a sound effect on a composition-scoped
 * coroutine and then calls the caller's handler. Most parameters pass straight through to Button;
 * only the effect manager and sound type are extra, with a null manager meaning the click is
 * silent.
 */
package com.component.common.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.data.manager.sound.SoundResource
import kotlinx.coroutines.launch

@Composable
fun ButtonWithSound(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    playerEffectManager: PlayerEffectManager?,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    soundType: SoundResource = SoundResource.Tap,
    content: @Composable RowScope.() -> Unit,
) {
    // Falls back to a remembered source when the caller passes none, so the same instance is kept
    // across recompositions rather than a new one being made on each.
    val mutableInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // This scope is cancelled when the button leaves the composition, which also cancels any sound
    // coroutine still pending then.
    val scope = rememberCoroutineScope()
    Button(
        onClick = {
            // Play the sound effect asynchronously, then forward the click right away
            scope.launch {
                // With a null manager this coroutine does nothing, while the click is still
                // forwarded below.
                playerEffectManager?.playSoundEffect(soundType)
            }
            onClick.invoke()
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        contentPadding = contentPadding,
        interactionSource = mutableInteractionSource,
        content = content
    )
}
