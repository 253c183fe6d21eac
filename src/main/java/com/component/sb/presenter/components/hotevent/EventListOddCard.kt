/*
 * Draws the odds cards for an event list row: a two-selection card, a three-selection 1X2 card, a
 * soccer row that puts three of them side by side, and an overload that accepts other parameter
 * names. SoccerEventListOdds picks each card's title from flag, hands each card one OddData, and
 * wraps the caller's block so that a tap reports a BeDisplayItem holding the market key and the
 * tapped SelectionType. Each card reads its odds from data through value(setting), or shows lock
 * placeholders when data is null. When flag is true, a promotion border and icon fade in over the
 * card.
 */
package com.component.sb.presenter.components.hotevent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeUtils.backgroundRoundedCorner
import app.theme.ThemeUtils.normalIconColor
import app.image.ui.ImageLoader
import android.component.lode3m.presenter.ui.history.withBorder as borderRoundedCorner
import com.component.sb.data.model.OddStyleSetting
import com.component.sb.data.model.odd.OddData
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.presenter.components.cardmatch.VerticalOddCard
import com.component.sb.presenter.components.cardmatch.OddCard
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.theme.AppTypography
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.LocalOddHomeSetting
import com.component.sb.theme.LocalOddSetting
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

/**
 * Usage:
 * EventListOddCard(
 *     title ="1.5",
 *     point = "H",
 *     awayLabel ="A",
 *     flag = false,
 * )
 * */
@Composable
fun EventListOddCard(
    modifier: Modifier = Modifier,
    title: String,
    point: String,
    awayLabel: String = "",
    data: OddData? = null,
    flag: Boolean = false,
    block: (SelectionType) -> Unit = {},
    setting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
    manager: ThemeManager = LocalColorsManager.current

) {
    // The Box stacks the card content and the promotion overlay at the same spot. The overlay is
    // declared last, so it draws on top and fills the same area.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The title sits above the selections and is centred across the full card width.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // maxLines = 1 keeps a long market name from pushing the selection rows down.
            Text(
                text = title,
                maxLines = 1,
                style = AppTypography.bodyXSmallRegular().copy(
                    color = ComposeNodeHelper.titleColor(manager),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )

            )
            // There are 2dp between the two selection rows, and the rows are start-aligned under
            // the centred title.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                // A null data means the market has no odds to show. Two lock placeholders take the
                // place of the two selections, so the card keeps its shape.
                if (data != null) {
                    // The remember keys are compared with equals. A new data.oh or a different
                    // setting rebuilds the derived odd. Otherwise the last value(setting) result
                    // is reused across recompositions.
                    val homeOdd by remember(data.oh, setting) { derivedStateOf { data.oh.value(setting) } }
                    val awayOdd by remember(data.oa, setting) { derivedStateOf { data.oa.value(setting) } }
                    //球隊
                    VerticalOddCard(point, homeOdd, selectionType = SelectionType.H, onSelect = block, colorManager = manager)
                    //客隊
                    VerticalOddCard(awayLabel, awayOdd, selectionType = SelectionType.A, onSelect = block, colorManager = manager)
                } else {
                    // 無資料時顯示鎖定圖示
                    repeat(2) {
                        // weight(1f) splits the column's height evenly between the two
                        // placeholders. fillMaxHeight and fillMaxWidth make each one a full-width
                        // block, drawn with the theme's border colour.
                        Box(
                            modifier = backgroundRoundedCorner(4, Modifier.weight(1f).fillMaxHeight().fillMaxWidth(), ComposeNodeHelper.borderColor(manager)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The lock is a 16dp icon centred in each placeholder and tinted with
                            // the theme's normal icon colour.
                            ImageLoader(modifier = Modifier.size(16.dp).align(Alignment.Center), url = "match/ic_lock.svg", contentDescription = null, tint = normalIconColor(manager))
                        }
                    }
                }
            }
        }
        // 推廣標示
        AnimatedVisibility(
            visible = flag, enter = fadeIn(
                animationSpec = tween(durationMillis = 500)
            ), exit = fadeOut(animationSpec = tween(durationMillis = 500))
        ) {
            // The promotion border is 0.5dp wide, rounded by 4, and covers the whole card. Its
            // vertical gradient runs from a solid colour at the top to the same colour at alpha 0
            // at the bottom, so the border fades out downward.
            Box(
                modifier = borderRoundedCorner(
                    4,
                    Modifier.fillMaxWidth().fillMaxHeight(),
                    0.5.dp,
                    Brush.verticalGradient(listOf(Color(0xFFE94626), Color(0xFFE94626).copy(alpha = 0f)))
                ), contentAlignment = Alignment.TopStart
            ) {
                // The 24dp promotion icon is pinned to the top-start corner, over the card title.
                ImageLoader(modifier = Modifier.size(24.dp).align(Alignment.TopStart), url = "home/ic_promotion.svg")

            }
        }
    }
}

/**
 * 三合一 1X2
 * */
@Composable
fun EventListThreeOddCard(
    modifier: Modifier = Modifier,
    title: String,
    data: OddData? = null,
    flag: Boolean = false,
    block: (SelectionType) -> Unit = {},
    setting: OddStyleSetting? = OddStyleSetting.DE,
    manager: ThemeManager = LocalColorsManager.current

) {
    // This has the same layering as the two-selection card, with three rows laid out for home,
    // draw and away.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // SpaceBetween places the title at the top and the selection column below it within
        // whatever height the caller's modifier gives.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title, style = AppTypography
                    .bodyXSmallRegular()
                    .copy(color = ComposeNodeHelper.titleColor(manager),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp)
            )
            // With fillMaxHeight and SpaceBetween, the first row sits at the top and the last at
            // the bottom, and the middle row is centred in the remaining height.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // When data is null, three lock placeholders stand in for the 1, X and 2
                // selections.
                if (data != null) {
                    val homeOdd by remember(data.oh, setting) { derivedStateOf { data.oh.value(setting) } }
                    val awayOdd by remember(data.oa, setting) { derivedStateOf { data.oa.value(setting) } }
                    // The draw odd follows the same keyed remember as home and away. The order of
                    // the keys does not change when it recomputes.
                    val drawOdd by remember(setting, data.od) { derivedStateOf { data.od.value(setting) } }
                    //球隊
                    OddCard(
                        title = "1", value = homeOdd, selectionType = SelectionType.H, block = block, borderColor = ComposeNodeHelper.borderColor(manager), manager = manager
                    )
                    //和局
                    OddCard(
                        title = "X", value = drawOdd, selectionType = SelectionType.D, block = block, borderColor = ComposeNodeHelper.borderColor(manager), manager = manager
                    )
                    //客隊
                    OddCard(
                        title = "2", value = awayOdd, selectionType = SelectionType.A, block = block, borderColor = ComposeNodeHelper.borderColor(
                            manager
                        ), manager = manager
                    )
                } else {
                    // 無資料時顯示鎖定圖示
                    repeat(3) {
                        // Unlike the two-selection card, each placeholder has a fixed height of
                        // 26dp instead of a weight. SpaceBetween then spreads the three
                        // placeholders out.
                        Box(
                            modifier = backgroundRoundedCorner(
                                4,
                                Modifier
                                    .fillMaxWidth()
                                    .height(
                                        26.dp
                                    ),
                                color = ComposeNodeHelper.borderColor(
                                    manager
                                )
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The lock icon is 16dp, centred and tinted to match the two-selection
                            // card's placeholders.
                            ImageLoader(
                                modifier = Modifier
                                    .size(16.dp)
                                    .align(
                                        Alignment.Center
                                    ),
                                url = "match/ic_lock.svg",
                                contentDescription = null,
                                tint = normalIconColor(manager)
                            )
                        }
                    }
                }
            }
        }

        // 推廣標示
        AnimatedVisibility(
            visible = flag, enter = fadeIn(
                animationSpec = tween(durationMillis = 500)
            ), exit = fadeOut(animationSpec = tween(durationMillis = 500))
        ) {
            // This is the same fading promotion border as the two-selection card, drawn over the
            // 1X2 content when flag is true.
            Box(
                modifier = borderRoundedCorner(
                    4,
                    Modifier.fillMaxWidth().fillMaxHeight(),
                    0.5.dp,
                    Brush.verticalGradient(listOf(Color(0xFFE94626), Color(0xFFE94626).copy(alpha = 0f)))
                ), contentAlignment = Alignment.TopStart
            ) {
                // The promotion icon sits at the top-start corner, as in the two-selection card.
                ImageLoader(modifier = Modifier.size(24.dp).align(Alignment.TopStart), url = "home/ic_promotion.svg")

            }
        }
    }
}


/**
 * 足球 讓球、大小、1X2 賠率
 * flag == true 全場 false 半場
 * */
@Composable
fun SoccerEventListOdds(
    modifier: Modifier = Modifier,
    data: OddData? = null,  //讓球的球角資料
    data1: OddData? = null,  //大小的球角資料
    data2: OddData? = null,  //三合一的球角資料
    flag: Boolean = true,
    block: (BeDisplayItem) -> Unit = {},
    manager: ThemeManager = LocalColorsManager.current
) {
    // The titles are remembered with flag as the only key. flag true takes the TT keys, for
    // example TTKC, and false takes the H1 keys, for example H1KC, so switching flag recomputes
    // all three titles.
    val kcTitle = remember(flag) { if (flag)OddUtil.getOddName(OddParserKey.TTKC.type) else OddUtil.getOddName(OddParserKey.H1KC.type)}
    // The over/under title switches between TTTX and H1TX under the same flag rule.
    val txTitle = remember(flag) { if (flag)OddUtil.getOddName(OddParserKey.TTTX.type) else OddUtil.getOddName(OddParserKey.H1TX.type)}
    // The 1X2 title switches between TT1X2 and H11X2 under the same flag rule.
    val x2Title = remember(flag) { if (flag) OddUtil.getOddName(OddParserKey.TT1X2.type) else OddUtil.getOddName(OddParserKey.H11X2.type)}

    // The three cards split the row width equally, with a 2dp gap. Each card's tap handler is
    // remembered on flag and block and reports the market key chosen by flag. For example, with
    // flag false, tapping the away side of the over/under card sends BeDisplayItem(oddType =
    // H1TX.key, selectionType = A). The over/under card takes its point from data1.p and labels
    // its second row "U". Each promotion flag is isPromotion == true, so a null data leaves the
    // overlay hidden.
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.Top) {
        //讓球
        EventListOddCard(modifier = Modifier.weight(1f), title = kcTitle, point = data?.homePoint ?: "", awayLabel =  data?.awayPoint ?: "", flag = data?.isPromotion == true,
            data = data, block = remember(flag, block) {
                { selectionType: SelectionType ->
                    block(
                        BeDisplayItem(oddType = (if (flag) OddParserKey.TTKC else OddParserKey.H1KC).key, selectionType = selectionType)
                    )
                }
            }, manager = manager
        )
        //大小
        EventListOddCard(modifier = Modifier.weight(1f), title = txTitle, point = data1?.p ?: "", awayLabel = "U", flag = data1?.isPromotion == true,
            data = data1, block = remember(flag, block) {
                { selectionType: SelectionType ->
                    block(
                        BeDisplayItem(oddType = (if (flag) OddParserKey.TTTX else OddParserKey.H1TX).key, selectionType = selectionType)
                    )
                }
            }, manager = manager
        )
        //1X2
        EventListThreeOddCard(modifier = Modifier.weight(1f), title = x2Title, flag = data2?.isPromotion == true,
            data = data2, block = remember(flag, block) {
                { selectionType: SelectionType ->
                    block(
                        BeDisplayItem(oddType = (if (flag) OddParserKey.TT1X2 else OddParserKey.H11X2).key, selectionType = selectionType)
                    )
                }
            }, manager = manager
        )
    }
}

/**
 * EventListOddCard under its callers' other names: the market name as typeName or label, the point
 * as value or score, the odd as odd or odds, the promotion flag as isPromotion, isChangeOdd or
 * promotion, the tap as onClick, callback, onSelection or onSelect, the away label as suffix,
 * oddTypeNickName or stake, the theme as colorsManager.
 */
@Composable
fun EventListOddCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    typeName: String? = null,
    label: String? = null,
    point: String? = null,
    value: String? = null,
    score: String? = null,
    awayLabel: String? = null,
    suffix: String? = null,
    oddTypeNickName: String? = null,
    stake: String? = null,
    data: OddData? = null,
    odd: OddData? = null,
    odds: OddData? = null,
    flag: Boolean? = null,
    isPromotion: Boolean? = null,
    isChangeOdd: Boolean? = null,
    promotion: Boolean? = null,
    block: ((SelectionType) -> Unit)? = null,
    onClick: ((SelectionType) -> Unit)? = null,
    callback: ((SelectionType) -> Unit)? = null,
    onSelection: ((SelectionType) -> Unit)? = null,
    onSelect: ((SelectionType) -> Unit)? = null,
    setting: OddStyleSetting? = LocalOddHomeSetting.current ?: LocalOddSetting.current,
    manager: ThemeManager? = null,
    colorsManager: ThemeManager? = null,
) {
    // Each argument resolves to the first non-null of its alternatives in the listed order. For
    // example, title null, typeName "A" and label "B" gives "A". Text falls back to "", flag to
    // false, block to a no-op, and the theme to LocalColorsManager.current. data may stay null,
    // which makes the card show its lock placeholders.
    EventListOddCard(
        modifier = modifier,
        title = title ?: typeName ?: label ?: "",
        point = point ?: value ?: score ?: "",
        awayLabel = awayLabel ?: suffix ?: oddTypeNickName ?: stake ?: "",
        data = data ?: odd ?: odds,
        flag = flag ?: isPromotion ?: isChangeOdd ?: promotion ?: false,
        block = block ?: onClick ?: callback ?: onSelection ?: onSelect ?: {},
        setting = setting,
        manager = manager ?: colorsManager ?: LocalColorsManager.current,
    )
}
