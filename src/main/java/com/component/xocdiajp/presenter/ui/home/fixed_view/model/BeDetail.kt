/*
 * Pairs a bet type with the user's amount, the table's amount and the chips placed on it. The
 * companion supplies a zero-filled starting list with one entry for each of seven bet types.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.model

import com.component.common.ui.setting.ChipType
import com.component.xocdiajp.data.model.BeType

data class BeDetail(
    val userBeAmount: Long,
    val tableBeAmount: Long,
    val listChipBet: List<ChipType>,
    val beType: BeType
) {
    /**
     * The list and its data-class entries are read-only, so callers derive updated entries with
     * copy() rather than changing these defaults.
     */
    companion object {
        // One empty entry per bet type
        val ALL_BE_DETAIL: List<BeDetail> = listOf(
            BeDetail(0, 0, emptyList(), BeType.ZeroRed),
            BeDetail(0, 0, emptyList(), BeType.OneRed),
            BeDetail(0, 0, emptyList(), BeType.TwoRed),
            BeDetail(0, 0, emptyList(), BeType.ThreeRed),
            BeDetail(0, 0, emptyList(), BeType.FourRed),
            BeDetail(0, 0, emptyList(), BeType.Odd),
            BeDetail(0, 0, emptyList(), BeType.Even),
        )
    }
}
