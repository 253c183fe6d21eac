/*
 * Supplies a composable that calls ListBeView with fixed sample input: a locked round, dice values
 * 1, 2 and 3, and four BeDetail entries covering BeType Big, Small, Even and Odd.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable
import com.component.common.data.model.RoundState
import com.component.common.ui.setting.ChipType
import com.component.taixiujp.data.model.BeType
import com.component.taixiujp.presenter.home.model.BeDetail

/**
 * Every entry uses step 1000 and a single Chip100; only numberResult, type and, in the last entry,
 * money (20000000 instead of 2000) differ.
 */
internal val `ListBeViewLambda1`: @Composable Function0<Unit> = @Composable { ->
    ListBeView(
        stateRound = RoundState.Locked,
        dices = listOf(1, 2, 3),
        bes = listOf<BeDetail>(
            BeDetail(
                step = 1000,
                money = 2000,
                dices = listOf(
                    ChipType.Chip100
                ),
                numberResult = 40,
                type = BeType.Big
            ),
            BeDetail(
                step = 1000,
                money = 2000,
                dices = listOf(
                    ChipType.Chip100
                ),
                numberResult = 20,
                type = BeType.Small
            ),
            BeDetail(
                step = 1000,
                money = 2000,
                dices = listOf(
                    ChipType.Chip100
                ),
                numberResult = 30,
                type = BeType.Even
            ),
            BeDetail(
                step = 1000,
                money = 20000000,
                dices = listOf(
                    ChipType.Chip100
                ),
                numberResult = 40,
                type = BeType.Odd
            )
        )
    )
    // The block ends with Unit, so its value matches the declared Function0<Unit> return type.
    Unit
}
