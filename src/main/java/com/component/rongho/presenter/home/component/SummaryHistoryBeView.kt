/*
 * Shows a compact summary of past rounds: how many sessions were played, how many ended dragon,
 * tiger or tie, and two prediction tiles, one per side. SummaryHistoryBeView tallies the history
 * list and passes each count into BeHistoryCalculateItemView. It then shows PredictView twice:
 * once with isPlayer true for the dragon side and once with false for the tiger side. Whether the
 * tiles can be tapped is set by a single clickable flag. One callback is shared by both tiles and
 * tells the caller which side was tapped through its Boolean argument.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.clickableWithSound
import com.component.rongho.R
import com.component.rongho.data.manager.model.GameResult
import com.component.rongho.data.manager.model.History
import com.component.rongho.presenter.LocalPlayerEffectManager
import com.component.rongho.presenter.home.model.Predict
import com.component.common.utils.FakePlayerEffectManager as FakeBePlayerEffectManager
import app.theme.backgroundRoundedCorner

/**
 * Draws one counter cell: a 10dp icon picked by its asset key, with the count as white text
 * underneath. The cell is at least 12dp wide, so single-digit counts still line up.
 */
@Composable
fun BeHistoryCalculateItemView(modifier: Modifier = Modifier, icon: String, count: Int) {
    Column(
        modifier = Modifier.widthIn(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RHAssetImage(
            icon,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = count.toString(),
            style = AppTypography.bodyXSmallRegular().copy(
                color = Color.White
            )
        )
    }
}

/**
 * Draws a 28dp prediction tile as a 2x2 grid over a side-coloured background. The top-left cell
 * holds the side's letter, and the other three cells hold the bigEyeBoy, smallRoad and
 * cockroachPig indicators. Each indicator is a nullable Boolean: null leaves its cell empty, true
 * shows the dragon icon and false shows the tiger icon.
 */
@Composable
fun PredictView(
    modifier: Modifier = Modifier,
    clickable: Boolean,
    isPlayer: Boolean,
    predict: Predict,
    callback: (Boolean) -> Unit = { }
) {
    // The caller's modifier is kept in both branches; only the click handler is added or left out.
    // LocalPlayerEffectManager is read only on the clickable path. The callback gets isPlayer, so
    // a caller sharing one callback between both tiles gets true for the dragon tile and false for
    // the tiger tile.
    val clickModifier = if (clickable) modifier
        .clickableWithSound(playerEffectManager = LocalPlayerEffectManager.current) {
            callback(isPlayer)
        } else modifier
    Box(modifier = clickModifier, contentAlignment = Alignment.TopStart) {
        // The background key depends only on the side, not on the prediction's contents, so an
        // empty Predict still shows a coloured tile.
        val backgroundKey =
            if (isPlayer) "ic_rh_predict_dragon_active" else "ic_rh_predict_tiger_active"
        RHAssetImage(
            backgroundKey,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .size(28.dp)
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.width(28.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both boxes in each row have weight 1f, so the row is split evenly into the left
                // and right columns of the grid.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (isPlayer) "R" else "H", style = AppTypography.bodyXSmallBold()
                            .copy(
                                color = if (isPlayer) Color(0xFFCC2525) else Color(0xFFD99E03)
                            )
                    )
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // For example, bigEyeBoy = true shows the dragon big-road icon here, false
                    // shows the tiger one, and null draws nothing while the cell keeps its half of
                    // the row.
                    predict.bigEyeBoy?.let {
                        RHAssetImage(
                            if (it) "ic_rh_big_road_dragon" else "ic_rh_big_road_tiger",
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier = Modifier.width(28.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    predict.smallRoad?.let {
                        RHAssetImage(
                            if (it) "ic_rh_beb_dragon" else "ic_rh_beb_tiger",
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                        )
                    }
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    predict.cockroachPig?.let {
                        RHAssetImage(
                            if (it) "ic_rh_cp_dragon" else "ic_rh_cp_tiger",
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                        )
                    }
                }
            }
        }
        // The overlay is declared after the content, so it is drawn on top of the whole tile. It
        // uses the same 28dp size and 8f corner radius as the tile, so it covers the tile exactly.
        if (!clickable) {
            // Dims the prediction while it cannot be clicked
            Box(
                modifier = backgroundRoundedCorner(
                    radius = 8f,
                    modifier = Modifier
                        .size(28.dp),
                    color = Color.Black.copy(alpha = 0.4f)
                )
            )
        }
    }
}

/**
 * Takes the caller's modifier only on the outer column. The callback defaults to doing nothing and
 * clickable defaults to false, so a caller that passes neither gets two dimmed tiles that cannot
 * be tapped.
 */
@Composable
fun SummaryHistoryBeView(
    histories: List<History>,
    playerPredict: Predict,
    bankerPredict: Predict,
    clickable: Boolean = false,
    modifier: Modifier = Modifier,
    callback: (Boolean) -> Unit = {

    }
) {
    // A 28dp minimum height keeps the row at least as tall as the prediction tiles, even when the
    // text in the stats panel is shorter.
    Column(
        modifier = modifier
            .heightIn(28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val results = histories.map { it.result }
        // A history whose result is null, or whose gameResult is none of these values, adds to no
        // counter. For example, results DRAGON, TIGER, TIE, SUITED_TIE and null give dragon 1,
        // tiger 1 and tie 2, while the session count still shows 5.
        val tiger = results.count { it?.gameResult == GameResult.TIGER }
        val dragon = results.count { it?.gameResult == GameResult.DRAGON }
        // SUITED_TIE is counted as a tie, so the tie icon shows the total of both kinds.
        val tie =
            results.count { it?.gameResult == GameResult.TIE || it?.gameResult == GameResult.SUITED_TIE }
        // All three keys are always put in this map, so the `?: 0` fallbacks below only satisfy
        // the nullable lookup type.
        val map = mapOf(
            Pair(GameResult.TIGER, tiger),
            Pair(GameResult.DRAGON, dragon),
            Pair(GameResult.TIE, tie)
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 1f, the stats panel takes whatever width is left after the two 28dp
            // tiles and their 4dp spacers.
            Row(
                modifier = backgroundRoundedCorner(
                    color = Color.White.copy(alpha = 0.05f),
                    radius = 8f, modifier = Modifier.weight(1f)
                )
                    .padding(vertical = 2.dp, horizontal = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.text_rh_number_session),
                        style = AppTypography.bodyXSmallRegular().copy(
                            color = ThemeColor.neutral.c100.toColor()
                        )
                    )
                    // The session total is the size of the full list, so it can be larger than the
                    // sum of the three counters when some results are null.
                    Text(
                        text = histories.size.toString(), style = AppTypography.bodyXSmallRegular()
                            .copy(
                                color = Color(0xFFFFC549)
                            )
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Dragon is shown first, then tiger, then tie. This display order does not depend
                // on the order the map was built in.
                BeHistoryCalculateItemView(icon = "ic_rh_dragon", count = map[GameResult.DRAGON] ?: 0)
                Spacer(modifier = Modifier.width(8.dp))
                BeHistoryCalculateItemView(icon = "ic_rh_tiger", count = map[GameResult.TIGER] ?: 0)
                Spacer(modifier = Modifier.width(8.dp))
                BeHistoryCalculateItemView(icon = "ic_rh_tie", count = map[GameResult.TIE] ?: 0)
            }

            Spacer(modifier = Modifier.width(4.dp))

            // The dragon-side tile gets playerPredict and isPlayer true, and the tiger-side tile
            // below gets bankerPredict and false. Swapping the predictions or the flags would draw
            // one side's prediction on the other side's background.
            PredictView(
                clickable = clickable,
                isPlayer = true,
                predict = playerPredict,
                callback = callback
            )

            Spacer(modifier = Modifier.width(4.dp))

            PredictView(
                clickable = clickable,
                isPlayer = false,
                predict = bankerPredict,
                callback = callback
            )
        }
    }
}

@Preview
@Composable
private fun SummaryHistoryBeViewPreview() {
    // Supplies a fake effect manager for the local that PredictView reads when it is clickable.
    // With an empty history every counter shows 0, and the same empty Predict fills both tiles, so
    // no indicator icons appear.
    CompositionLocalProvider(LocalPlayerEffectManager provides FakeBePlayerEffectManager()) {
        val playerPredict = Predict()
        SummaryHistoryBeView(
            histories = listOf(),
            playerPredict = playerPredict,
            bankerPredict = playerPredict
        )
    }
}
