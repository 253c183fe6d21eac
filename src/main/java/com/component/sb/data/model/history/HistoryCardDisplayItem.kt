package com.component.sb.data.model.history

import com.component.sb.data.manager.cache.SBCacheManager
import extensions.orFalse
import extensions.orZero
import numbers.divideAmount
import com.component.sb.extension.HISTORY_PATTERN
import com.component.sb.extension.formatCurrency
import com.component.sb.extension.toDate

/**
 * Null fields fall back to an empty id, zero amounts and not-live, so partial records still map.
 */
fun CashOutDto.toDisplay(): CashOutDisplay {
    val idStr = id ?: ""
    val co = cashOutAmount.orZero()
    // Amounts are scaled by the cached divide number before formatting
    val cashOutStr = divideAmount(SBCacheManager.divideNumber, co).toDouble().formatCurrency()
    val rs = remainStake.orZero()
    // Remaining stake uses the same divisor as the cash-out amount, keeping both on one scale.
    val remainStr = divideAmount(SBCacheManager.divideNumber, rs).toDouble().formatCurrency()
    val isLiveBool = live.orFalse()
    val dateStr = createAt.orEmpty().toDate(HISTORY_PATTERN)
    return CashOutDisplay(
        id = idStr,
        cashOut = cashOutStr,
        remainStake = remainStr,
        live = isLiveBool,
        date = dateStr
    )
}
