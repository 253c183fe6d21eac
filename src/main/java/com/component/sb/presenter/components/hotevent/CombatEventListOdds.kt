package com.component.sb.presenter.components.hotevent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.component.sb.data.model.SportSubType
import com.component.sb.data.model.odd.OddData
import com.component.sb.presenter.ui.becomponent.model.BeDisplayItem
import com.component.sb.presenter.ui.becomponent.model.SelectionType
import com.component.sb.utils.OddUtil
import com.component.sb.utils.parser.OddParserKey

/**
 * 格斗/拳击赛事列表赔率展示组件
 *
 * @param handicapData 让球盘赔率数据
 * @param overUnderData 大小盘赔率数据
 * @param moneyLineData 独赢盘赔率数据
 * @param sportType 用于区分拳击和综合格斗的玩法
 */
@Composable
fun CombatEventListOdds(
    modifier: Modifier = Modifier,
    sportType: Int = 0,
    handicapData: OddData?,
    overUnderData: OddData?,
    moneyLineData: OddData?,
    callback: (BeDisplayItem) -> Unit = {}, // 可选的赔率点击回调，用于处理用户选择
    manager: com.component.sb.theme.ThemeManager = com.component.sb.local.LocalColorsManager.current // 主题管理器，用于获取当前主题配色
) {
    // 根据赛事类型匹配 OddParserKey，并取得对应玩法名称
    val handicapKey = remember(sportType) {
        // Each key is remembered against sportType, so a new sportType value picks new keys.
        when (sportType) {
            SportSubType.MMA_UFC.type -> OddParserKey.BOXING_MU_FT_ASIAN_HANDICAP
            // Any other sportType, including the default 0, falls through to the generic boxing
            // keys.
            SportSubType.BOXING_BOX.type -> OddParserKey.BOXING_BOX_FT_ASIAN_HANDICAP
            else -> OddParserKey.BOXING_FT_ASIAN_HANDICAP
        }
    }

    val overUnderKey = remember(sportType) {
        when (sportType) {
            SportSubType.MMA_UFC.type -> OddParserKey.BOXING_MU_FT_OVER_UNDER_ROUNDS
            SportSubType.BOXING_BOX.type -> OddParserKey.BOXING_BOX_FT_OVER_UNDER_ROUNDS
            else -> OddParserKey.BOXING_FT_OVER_UNDER_ROUNDS
        }
    }

    val moneyLineKey = remember(sportType) {
        when (sportType) {
            SportSubType.MMA_UFC.type -> OddParserKey.BOXING_MU_FT_MONEY_LINE
            SportSubType.BOXING_BOX.type -> OddParserKey.BOXING_BOX_FT_MONEY_LINE
            else -> OddParserKey.BOXING_FT_MONEY_LINE
        }
    }

    // Names are looked up from the remembered keys, so they always match the keys used in the
    // click payloads.
    val handicapName = remember(handicapKey) { OddUtil.getOddName(handicapKey.type) }
    val overUnderName = remember(overUnderKey) { OddUtil.getOddName(overUnderKey.type) }
    val moneyLineName = remember(moneyLineKey) { OddUtil.getOddName(moneyLineKey.type) }

    // Three equal-weight cards with 2dp gaps, in the fixed order handicap, over/under, money line.
    // A null OddData shows an empty value and no promotion. Each click lambda is remembered
    // against the current callback and key, and tags the selection
    // with that card's parser key.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        // 1. 让球盘
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = handicapName,
            value = handicapData?.p ?: "",
            data = handicapData,
            promotion = handicapData?.isPromotion ?: false,
            callback = remember(callback, handicapKey) {
                { selectionType: SelectionType ->
                    callback(BeDisplayItem(selectionType = selectionType, key = handicapKey.key))
                }
            },
            manager = manager
        )

        // 2. 大小盘
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = overUnderName,
            value = overUnderData?.p ?: "",
            suffix = "U",
            data = overUnderData,
            promotion = overUnderData?.isPromotion ?: false,
            callback = remember(callback, overUnderKey) {
                { selectionType: SelectionType ->
                    callback(BeDisplayItem(selectionType = selectionType, key = overUnderKey.key))
                }
            },
            manager = manager
        )

        // 3. 独赢盘
        EventListOddCard(
            modifier = Modifier.weight(1f),
            title = moneyLineName,
            value = moneyLineData?.p ?: "",
            data = moneyLineData,
            promotion = moneyLineData?.isPromotion ?: false,
            callback = remember(callback, moneyLineKey) {
                { selectionType: SelectionType ->
                    callback(BeDisplayItem(selectionType = selectionType, key = moneyLineKey.key))
                }
            },
            manager = manager
        )
    }
}
