package com.component.common.ui.setting

import kotlinx.serialization.Serializable
import kotlin.math.abs

@Serializable
sealed class ChipType(val value: Int, val iconRes: String) {
    @Serializable
    object Chip10 : ChipType(10, "ic_livestream_chip_10")
    @Serializable
    object Chip50 : ChipType(50, "ic_livestream_chip_50")
    @Serializable
    object Chip100 : ChipType(100, "ic_livestream_chip_100")
    @Serializable
    object Chip500 : ChipType(500, "ic_livestream_chip_500")
    @Serializable
    object Chip1000 : ChipType(1000, "ic_livestream_chip_1m")
    @Serializable
    object Chip2000 : ChipType(2000, "ic_livestream_chip_2m")
    @Serializable
    object Chip5000 : ChipType(5000, "ic_livestream_chip_5m")
    @Serializable
    object Chip10000 : ChipType(10000, "ic_livestream_chip_10m")
    @Serializable
    object Chip20000 : ChipType(20000, "ic_livestream_chip_20m")
    @Serializable
    object Chip50000 : ChipType(50000, "ic_livestream_chip_50m")

    /**
     * Scaled by 1000 as a Long, e.g. Chip50000 gives 50,000,000.
     */
    val amount: Long get() = value * 1000L

    companion object {
        // Splits an amount into chips; a leftover amount adds the closest chip
        fun calculateChips(amount: Int): List<ChipType> {
            val result = mutableListOf<ChipType>()
            // Zero or negative amounts leave the list empty.
            var remainingAmount = amount

            // Go through the chip types in reverse order
            val sortedChips = allChipTypes.reversed()

            // Greedy split from the largest chip, relying on allChipTypes being in ascending
            // order. E.g. 1234 gives 1000, 100, 100, 10, 10, 10.
            for (chipType in sortedChips) {
                val count = remainingAmount / chipType.value
                repeat(count) {
                    result.add(chipType)
                }
                remainingAmount %= chipType.value
            }

            // If there's still remaining amount, add the closest chip
            if (remainingAmount > 0) {
                val closestChip = allChipTypes.minByOrNull {
                    abs(it.value - remainingAmount)
                }
                closestChip?.let { result.add(it) }
            }

            return result
        }
    }
}

val allChipTypes: List<ChipType> = listOf(
    ChipType.Chip10,
    ChipType.Chip50,
    ChipType.Chip100,
    ChipType.Chip500,
    ChipType.Chip1000,
    ChipType.Chip2000,
    ChipType.Chip5000,
    ChipType.Chip10000,
    ChipType.Chip20000,
    ChipType.Chip50000,
)

/**
 * Takes each chip type, from the largest, repeatedly while the remaining amount covers its value.
 * The leftover ends below every chip value and is dropped. Zero or a negative amount gives an
 * empty list.
 */
fun calculateChipType(amount: Long): List<ChipType> {
    val result = ArrayList<ChipType>()
    var remaining = amount
    for (chipType in allChipTypes.reversed()) {
        while (remaining >= chipType.value) {
            result.add(chipType)
            remaining -= chipType.value.toLong()
        }
    }
    return result
}

/**
 * Every chip type, the first five selected and locked.
 */
val initialChips: List<SelectableChip>
    get() = allChipTypes.mapIndexed { index, chipType ->
        SelectableChip(chipType, chipType.iconRes, index < 5, index < 5)
    }
