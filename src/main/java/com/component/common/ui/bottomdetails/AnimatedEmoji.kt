/*
 * Shows an animated emoji by cycling through sprite frames cut from a shared atlas bitmap.
 * AnimatedEmoji keeps the current frame index in state, a coroutine advances it on a fixed
 * interval, and SpriteImage crops and draws that frame. Taps go through clickableWithSound with
 * the optional PlayerEffectManager. The preview loads the atlas asynchronously and draws nothing
 * until the bitmap arrives.
 */
package com.component.common.ui.bottomdetails

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.ui.bottomdetails.model.EmojiDef
import com.component.common.utils.EmojiUtils
import com.component.common.utils.clickableWithSound
import kotlinx.coroutines.delay

@Composable
fun AnimatedEmoji(
    iconSize: Dp = 32.dp,
    atlasBitmap: Bitmap,
    manager: PlayerEffectManager? = null,
    frames: List<EmojiDef>,
    frameDurationMs: Long = 200,
    onClick: () -> Unit = {}
) {
    // Animation frame state
    var frameIndex by remember { mutableIntStateOf(0) }

    // Advance to the next frame on a fixed interval
    LaunchedEffect(frames) {
        // The first frame stays for a full interval before the first advance. Because the effect
        // is keyed on frames, a new list restarts the loop, but frameIndex keeps its old value.
        delay(frameDurationMs)
        while (true) {
            // The modulo wraps the index, so with three frames it runs 0, 1, 2, 0. The isNotEmpty
            // check keeps an empty list from dividing by zero.
            if (frames.isNotEmpty()) frameIndex = (frameIndex + 1) % frames.size
            delay(frameDurationMs)
        }
    }

    val interactionSource = remember { MutableInteractionSource() }

    // Passing null for indication means a tap shows no ripple.
    val clickModifier = Modifier.clickableWithSound(
        interactionSource = interactionSource,
        indication = null,
        playerEffectManager = manager,
        onClick = onClick
    )

    // After frames changes, a stale index can fall outside the new list, so frame 0 is used
    // instead. An empty list returns early and draws nothing.
    val frame = frames.getOrNull(frameIndex) ?: frames.getOrNull(0) ?: return

    SpriteImage(
        modifier = clickModifier,
        frame = frame,
        iconSize = iconSize,
        atlasBitmap = atlasBitmap
    )
}

@Preview
@Composable
private fun AnimatedEmojiPreview() {
    // Load the atlas and its bitmap asynchronously
    val context = LocalContext.current
    var atlas by remember { mutableStateOf<EmojiAtlas?>(null) }
    var atlasBitmap by remember { mutableStateOf<Bitmap?>(null) }
    LaunchedEffect(Unit) {
        val result = EmojiUtils.loadSpriteSheet(context)
        atlas = result.first
        atlasBitmap = result.second
    }

    // Frames of the "Emo10" animation found in the atlas
    val frameNames = atlas?.animations?.get("Emo10") ?: emptyList()
    // Names that have no entry in emojis are dropped rather than failing.
    val frames = frameNames.mapNotNull { atlas?.emojis?.get(it) }

    val bitmap = atlasBitmap ?: return // nothing to display until loaded

    AnimatedEmoji(
        atlasBitmap = bitmap,
        frames = frames
    )
}

@Composable
fun SpriteImage(
    modifier: Modifier = Modifier,
    iconSize: Dp,
    atlasBitmap: Bitmap,
    frame: EmojiDef
) {
    val rect = frame.frame
    // The rect must lie inside the atlas bitmap, or createBitmap throws IllegalArgumentException.
    val cropped = Bitmap.createBitmap(atlasBitmap, rect.x, rect.y, rect.w, rect.h)
    Canvas(modifier = modifier.size(iconSize)) {
        val imageBitmap = cropped.asImageBitmap()
        // Rotated frames are turned 270 degrees about the canvas centre. Both branches scale the
        // crop to fill the iconSize square.
        if (frame.rotated) {
            withTransform({
                rotate(270f, center)
            }) {
                drawImage(image = imageBitmap, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
            }
        } else {
            drawImage(image = imageBitmap, dstSize = IntSize(size.width.toInt(), size.height.toInt()))
        }
    }
}
