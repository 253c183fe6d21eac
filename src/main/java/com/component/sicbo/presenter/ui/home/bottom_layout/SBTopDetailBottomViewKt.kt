/*
 * Renders the SicBo summary strip from a balance, a current total bet and a history in which each
 * inner list holds one session's dice. It derives every statistic again on each recomposition. The
 * die-face percentages are computed from the flattened history before layout starts. The session,
 * Tài, Xỉu, Chẵn, Lẻ and triple counts are computed inline inside their Text calls. Nothing is
 * remembered, so a new history list yields new numbers on the next composition, and the layout is
 * one Row split into two equally weighted columns, each stacking an amount row over a 30 dp
 * statistics row.
 */
package com.component.sicbo.presenter.ui.home.bottom_layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.component.common.R
import com.component.common.theme.AppTypography
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.NumberExt
import com.component.sicbo.presenter.ui.home.component.SBAssetImage

import kotlin.math.roundToInt

/**
 * Top detail section of SicBo screen.
 *
 * Shows the balance, the trends (Tài/Xỉu, Chẵn/Lẻ, Bộ ba), the total bet and the dice face distribution.
 *
 * @param balance The user's current balance.
 * @param totalBet The total amount bet on the current round.
 * @param history List of recent game session results.
 */
@Composable
fun SBTopDetailBottomView(
    balance: Long,
    totalBet: Long,
    history: List<List<Int>>
) {
    // Calculate session-level statistics (Distribution of 1-6)
    val flatList = history.flatten()
    // totalCount counts dice, not sessions: seven three-dice sessions give 21, and each face share
    // below is a fraction of that number.
    val totalCount = flatList.size
    
    // The zero guard matters because with an empty history 0 * 100f / 0 is NaN, and roundToInt
    // throws on NaN instead of returning 0; with the guard every label shows 0%. roundToInt rounds
    // halves up, so 1 die out of 8 (12.5) shows as 13.
    val p1 = if (totalCount == 0) 0 else (flatList.count { it == 1 } * 100f / totalCount).roundToInt()
    val p2 = if (totalCount == 0) 0 else (flatList.count { it == 2 } * 100f / totalCount).roundToInt()
    val p3 = if (totalCount == 0) 0 else (flatList.count { it == 3 } * 100f / totalCount).roundToInt()
    val p4 = if (totalCount == 0) 0 else (flatList.count { it == 4 } * 100f / totalCount).roundToInt()
    val p5 = if (totalCount == 0) 0 else (flatList.count { it == 5 } * 100f / totalCount).roundToInt()
    // p6 is the remainder rather than its own rounded share, so the six labels add up to 100,
    // unless p1..p5 round past 100 and p6 stays at 0.
    // With the preview data (21 dice), p1..p5 round to 29, 38, 24, 0 and 5. That leaves p6 =
    // 4, although 1/21 on its own would round to 5. Values outside 1..6 match none of p1..p5, so
    // their share also lands in p6.
    val p6 = if (totalCount == 0) 0 else (100 - p1 - p2 - p3 - p4 - p5).coerceAtLeast(0)
    
    // Spacing scale shared by both halves: 4 dp between the stacked rows, between the two columns
    // and between label and amount; 8 dp as horizontal padding inside each box; 12 dp both between
    // trend items and as the trend icon size.
    val spacingXS = 4.dp
    val spacingS  = 8.dp
    val spacingM  = 12.dp
    
    // Both statistics rows use this fixed height so the trend row and the distribution row have
    // equal heights; with the 3 dp vertical padding, the trend row leaves 24 dp for an icon,
    // spacer and count.
    val heightCompact = 30.dp
    val paddingH = spacingS
    val paddingV = 3.dp
    val innerSpacing = 2.dp
    
    // Only the session-count column gets this fixed width; the five trend columns wrap their
    // content.
    val itemWidth = 45.dp
    // 8 sp overrides the font size of bodyXSmallRegular for the counts under icons, the
    // percentages and the session caption; the session number itself keeps the style's own size.
    val defaultFontSize = 8.sp

    // weight(1f) on both child columns splits the width evenly after the 4 dp gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacingXS),
        verticalAlignment = Alignment.Top
    ) {
        // --- LEFT SIDE: BALANCE AND TRENDS ---
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacingXS),
            horizontalAlignment = Alignment.Start,
        ) {
            // Balance Row
            Row(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(4.dp))
                    .padding(horizontal = paddingH),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The label's weight gives it whatever width the amount text leaves, which keeps
                // the amount at the row's end.
                Text(
                    text = stringResource(R.string.text_livestream_balance),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.neutral.c100.toColor())
                )
                // The balance is formatted with isMillion = true, the same call the total bet
                // uses.
                Text(
                    text = with(NumberExt) { balance.toCurrencyFormat(isMillion = true) },
                    style = AppTypography.headingH7().copy(color = ThemeColor.status.warning.c500.toColor())
                )
            }
            
            // Trend Row (Tài, Xỉu, Chẵn, Lẻ, Bộ ba)
            Row(
                modifier = Modifier
                    .height(heightCompact)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(4.dp))
                    .padding(horizontal = paddingH, vertical = paddingV),
                horizontalArrangement = Arrangement.spacedBy(spacingM),
                verticalAlignment = Alignment.Top
            ) {
                // Session count
                Column(
                    modifier = Modifier.width(itemWidth),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // history.size counts every session, triples included, so it equals Tài plus
                    // Xỉu plus triples, and also Chẵn plus Lẻ plus triples, because each
                    // non-triple session falls into exactly one side of each pair.
                    Text(
                        text = history.size.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White)
                    )
                    // The caption reads from the sicbo module's own R class, while the balance and
                    // total-bet labels come from the common module's R.
                    Text(
                        text = stringResource(com.component.sicbo.R.string.text_sb_session),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                
                // Triples are not counted for Tài/Xỉu/Chẵn/Lẻ
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each trend item stacks a 12 dp icon, a 2 dp spacer and its count, aligned to
                    // the top of the 24 dp content area.
                    SBAssetImage("ic_sb_tai", contentDescription = null, modifier = Modifier.size(spacingM))
                    Spacer(modifier = Modifier.height(innerSpacing))
                    // Tài counts sessions whose dice sum to more than 10 and that are not triples.
                    // In the preview only [1, 6, 5] (sum 12) qualifies, giving 1.
                    Text(
                        text = history.count { it.sum() > 10 && it.distinct().size != 1 }.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    SBAssetImage("ic_sb_xiu", contentDescription = null, modifier = Modifier.size(spacingM))
                    Spacer(modifier = Modifier.height(innerSpacing))
                    // Xỉu takes the complementary sums, 10 and below. In the preview the five [1,
                    // 2, 3] sessions (sum 6) give 5. An empty inner list has sum 0 and distinct
                    // size 0, so it counts here and under Chẵn, never as a triple.
                    Text(
                        text = history.count { it.sum() <= 10 && it.distinct().size != 1 }.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    SBAssetImage("ic_sb_chan", contentDescription = null, modifier = Modifier.size(spacingM))
                    Spacer(modifier = Modifier.height(innerSpacing))
                    // Chẵn counts even sums among non-triples. In the preview five sums of 6 and
                    // one of 12 give 6.
                    Text(
                        text = history.count { it.sum() % 2 == 0 && it.distinct().size != 1 }.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    SBAssetImage("ic_sb_le", contentDescription = null, modifier = Modifier.size(spacingM))
                    Spacer(modifier = Modifier.height(innerSpacing))
                    // Lẻ is the odd-sum complement of Chẵn, so the two split the non-triple
                    // sessions the same way Tài and Xỉu do. The preview has no odd sums and shows
                    // 0.
                    Text(
                        text = history.count { it.sum() % 2 != 0 && it.distinct().size != 1 }.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    SBAssetImage("ic_sb_triple", contentDescription = null, modifier = Modifier.size(spacingM))
                    Spacer(modifier = Modifier.height(innerSpacing))
                    // A session counts as a triple when all its dice share one value (distinct
                    // size 1), so [2, 2, 2] makes the preview count 1. A session holding a single
                    // die would also pass this test.
                    Text(
                        text = history.count { it.distinct().size == 1 }.toString(),
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
            }
        }
        
        // --- RIGHT SIDE: TOTAL BET AND DICE DISTRIBUTION ---
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacingXS),
            horizontalAlignment = Alignment.Start
        ) {
            // Total Bet Row
            Row(
                modifier = Modifier
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(4.dp))
                    .padding(horizontal = paddingH),
                horizontalArrangement = Arrangement.spacedBy(spacingXS),
                verticalAlignment = Alignment.Top
            ) {
                // Mirrors the balance row: a weighted label, then the amount in the
                // warning-colored heading style.
                Text(
                    text = stringResource(R.string.text_livestream_total_be),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.bodyXSmallRegular().copy(color = ThemeColor.neutral.c100.toColor())
                )
                Text(
                    text = with(NumberExt) { totalBet.toCurrencyFormat(isMillion = true) },
                    style = AppTypography.headingH7().copy(color = ThemeColor.status.warning.c500.toColor())
                )
            }
            
            // Session Distribution Row (1-6)
            Row(
                modifier = Modifier
                    .height(heightCompact)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(4.dp))
                    .padding(horizontal = paddingH),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each of the six face columns fills the 30 dp row height and centers its icon box
                // over its percentage. SpaceBetween spreads them edge to edge inside the 8 dp side
                // padding, and unlike the trend row this row has no vertical padding.
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 16 dp box centers the 10 dp die icon, giving each face a slot wider than
                    // the icon itself.
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_1", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // p1 is the share of individual dice showing 1, not of sessions: in the
                    // preview 6 of 21 dice, about 28.6, shown as 29%.
                    Text(
                        text = "$p1%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_2", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // In the preview 8 of 21 dice show 2 (five from [1, 2, 3], three from [2, 2,
                    // 2]), 38.1 rounded to 38%.
                    Text(
                        text = "$p2%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_3", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // In the preview 5 of 21 dice show 3, 23.8 rounded to 24%.
                    Text(
                        text = "$p3%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_4", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // The preview contains no 4s, so this label shows 0% there.
                    Text(
                        text = "$p4%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_5", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    // In the preview only the 5 in [1, 6, 5] counts, 1 of 21 or 4.76, rounded to
                    // 5%.
                    Text(
                        text = "$p5%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        SBAssetImage("ic_sb_dice_6", contentDescription = null, modifier = Modifier.size(10.dp))
                    }
                    Text(
                        text = "$p6%",
                        style = AppTypography.bodyXSmallRegular().copy(color = Color.White, fontSize = defaultFontSize)
                    )
                }
            }
        }
    }
}

/**
 * Sample with seven three-dice sessions, five identical and one triple, that fills every trend
 * column except Lẻ and face 4, both of which show 0.
 */
@Preview
@Composable
private fun TopDetailBottomViewPreview() {
    // With these values the strip shows 7 sessions, Tài 1, Xỉu 5, Chẵn 6, Lẻ 0 and one triple, and
    // the two amounts go through the same currency formatting as live data.
    SBTopDetailBottomView(
        balance = 2340000,
        totalBet = 30000,
        history = listOf(
            listOf(1, 2, 3),
            listOf(1, 2, 3),
            listOf(1, 6, 5),
            listOf(1, 2, 3),
            listOf(2, 2, 2),
            listOf(1, 2, 3),
            listOf(1, 2, 3),
        )
    )
}
