/*
 * Defines a fixed set of tip amounts, each with an icon name and a short label. The companion
 * lists them in ascending order, turns a raw amount back into its icon with a fallback, and marks
 * the three largest as needing confirmation.
 */
package com.component.common.ui.bottomdetails.model

sealed class TipDisplayItem(
    val amount: Long,
    val icon: String,
    val displayAmount: String
) {
    data object Tip1k : TipDisplayItem(1_000L, "ic_livestream_tip_1k", "1K")
    data object Tip5k : TipDisplayItem(5_000L, "ic_livestream_tip_5k", "5K")
    data object Tip10k : TipDisplayItem(10_000L, "ic_livestream_tip_10k", "10K")
    data object Tip20k : TipDisplayItem(20_000L, "ic_livestream_tip_20k", "20K")
    data object Tip50k : TipDisplayItem(50_000L, "ic_livestream_tip_50k", "50K")
    data object Tip100k : TipDisplayItem(100_000L, "ic_livestream_tip_100k", "100K")
    data object Tip200k : TipDisplayItem(200_000L, "ic_livestream_tip_200k", "200K")
    data object Tip500k : TipDisplayItem(500_000L, "ic_livestream_tip_500k", "500K")
    data object Tip1m : TipDisplayItem(1_000_000L, "ic_livestream_tip_1m", "1M")
    data object Tip5m : TipDisplayItem(5_000_000L, "ic_livestream_tip_5m", "5M")
    data object Tip10m : TipDisplayItem(10_000_000L, "ic_livestream_tip_10m", "10M")
    data object Tip20m : TipDisplayItem(20_000_000L, "ic_livestream_tip_20m", "20M")

    companion object {
        /**
         * Amounts are distinct, so the lookup below matches at most one entry.
         */
        val ALL_TIPS = listOf(
            Tip1k, Tip5k, Tip10k, Tip20k, Tip50k,
            Tip100k, Tip200k, Tip500k, Tip1m, Tip5m, Tip10m, Tip20m
        )

        fun getTipIcon(amount: Long): String {
            // Only exact matches count: 5_000L gives "ic_livestream_tip_5k", but 3_000L falls
            // through to the fallback icon.
            return ALL_TIPS.find { it.amount == amount }?.icon ?: "ic_livestream_tip_unf"
        }

        fun needConfirm(tipDisplayItem: TipDisplayItem): Boolean {
            // Only Tip5m, Tip10m and Tip20m return true, so Tip1m returns false.
            return listOf(Tip5m, Tip10m, Tip20m).contains(tipDisplayItem)
        }
    }
}
