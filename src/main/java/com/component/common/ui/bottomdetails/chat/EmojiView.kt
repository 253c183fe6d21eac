/*
 * Renders an emoji picker panel of fixed height: a header with a close icon, a row of recently
 * used emojis padded with faded placeholders to eight slots, and a grid of every emoji in the
 * atlas, eight per row and sorted by id. Each emoji is drawn by AnimatedEmoji from frame entries
 * looked up by name in the atlas's emojis map, all cut from the one shared atlas bitmap. Taps on
 * recent or grid emojis report the emoji id through onEmojiClick, and the close icon calls
 * onClose. The preview loads the sprite sheet asynchronously and draws nothing until both the
 * atlas and the bitmap have arrived.
 */
package com.component.common.ui.bottomdetails.chat

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.component.common.R
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.ui.bottomdetails.AnimatedEmoji
import com.component.common.ui.bottomdetails.model.EmojiAtlas
import com.component.common.utils.EmojiUtils
import com.component.common.utils.clickableWithSound
import com.component.common.utils.remote_resources.AssetImage
import app.theme.neutralC0ColorDefault

@Composable
fun EmojiView(
    modifier: Modifier = Modifier,
    emojiAtlas: EmojiAtlas,
    atlasBitmap: Bitmap,
    backgroundColor : Color,
    manager: PlayerEffectManager? = null,
    recentEmojiIds : List<Int>,
    onClose: () -> Unit = {},
    onEmojiClick: (Int) -> Unit = {},
) {
    // This is not wrapped in remember, so the emoji list is rebuilt from the atlas on every
    // recomposition.
    val listEmoji = EmojiUtils.getEmojiAnimations(emojiAtlas)
    Column(
        modifier = modifier
            .height(220.dp)
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.text_livestream_recent),
                style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralC0ColorDefault),
            )
            // The weighted spacer takes all free width, which pushes the close icon to the right
            // end of the header.
            Spacer(Modifier.weight(1f))
            // The manager is handed to clickableWithSound along with the ripple, and the same
            // manager is passed to every AnimatedEmoji below.
            AssetImage(
                imageId = "ic_livestream_bottomsheet_close",
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .clickableWithSound(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = MaterialTheme.colorScheme.primary),
                        playerEffectManager = manager,
                        onClick = onClose
                    )
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each recent id is turned into the animation key "Emo" plus the id, so id 5 looks up
            // "Emo5". Frame names missing from emojis are dropped. An unknown key still draws a
            // slot, with an empty frame list, instead of skipping it.
            recentEmojiIds.forEach { idx ->
                AnimatedEmoji(
                    frames = emojiAtlas.animations["Emo$idx"]?.toList()?.mapNotNull { name ->
                        emojiAtlas.emojis[name]
                    } ?: listOf(),
                    atlasBitmap = atlasBitmap,
                    manager = manager,
                    onClick = {
                        onEmojiClick(idx)
                    }
                )
            }
            // Fill the remaining recent slots with faded placeholders
            for (i in 0 until 8 - recentEmojiIds.size) {
                // With 3 recent ids, 8 - 3 gives 5 placeholders, so the SpaceBetween row keeps
                // eight evenly spread slots. With eight or more ids the range is empty, so no
                // placeholder is drawn, yet every recent emoji is still drawn.
                AssetImage(
                    imageId = "ic_livestream_emo",
                    contentDescription = null,
                    modifier = Modifier
                        .size(28.dp)
                        .alpha(0.4f)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.text_livestream_emoji),
            style = AppTypography.bodyMediumRegular().copy(color = ThemeColor.neutralC0ColorDefault),

            )
        Spacer(Modifier.height(4.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Sorting by id fixes the grid order whatever order the atlas yields. For example, 20
            // emojis chunk into rows of 8, 8 and 4. With SpaceBetween, the last row's 4 emojis
            // spread across the full width and don't line up with the columns above.
            listEmoji.sortedBy { it.id }.chunked(8).forEach { rowEmoji ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Grid frames come straight from each emoji's own image names, not from the
                    // "Emo" animation keys used for the recent row. Names absent from the emojis
                    // map are skipped.
                    rowEmoji.forEach { emo ->
                        AnimatedEmoji(
                            frames = emo.images.mapNotNull { name ->
                                emojiAtlas.emojis[name]
                            },
                            atlasBitmap = atlasBitmap,
                            manager = manager,
                            onClick = {
                                onEmojiClick(emo.id)
                            }
                        )
                    }
                }
            }
        }

    }
}

/**
 * Preview only; it shows the panel with no recent emojis, so the recent row is eight placeholders.
 */
@Preview
@Composable
private fun EmojiViewPreview() {
    val context = LocalContext.current
    var atlas by remember { mutableStateOf<EmojiAtlas?>(null) }
    var atlasBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Keyed on Unit, the sprite sheet loads once when the preview enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val (loadedAtlas, loadedBitmap) = EmojiUtils.loadSpriteSheet(context)
        atlas = loadedAtlas
        atlasBitmap = loadedBitmap
    }
    // Both early returns leave the preview blank until loading finishes. Setting the two state
    // values then triggers a recomposition that gets past them to EmojiView.
    val emojiAtlas = atlas ?: return
    // A fixed dark background stands in for the theme colour the real caller supplies.
    val backgroundColor = Color(0xFF1D1D2D)
    val bitmap = atlasBitmap ?: return
    EmojiView(
        emojiAtlas = emojiAtlas,
        atlasBitmap = bitmap,
        backgroundColor = backgroundColor,
        recentEmojiIds = emptyList()
    )
}
