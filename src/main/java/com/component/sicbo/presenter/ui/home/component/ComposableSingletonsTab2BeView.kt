/*
 * Keeps one argument-free composable as a top-level value, drawing Tab2BeView from fixed sample
 * values.
 */
package com.component.sicbo.presenter.ui.home.component

import androidx.compose.runtime.Composable
import com.component.common.data.model.RoundState
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * Shows the ShowResults state for opened dice 5, 5 and 5, with a multiplier of 10 on each listed
 * BeType.
 */
val tab2BeViewLambda1: @Composable () -> Unit =
    {
        Tab2BeView(
            beDetail = BeDetail.MOCK_BE_DETAIL,
            openedDice = listOf(5, 5, 5),
            state = RoundState.ShowResults,
            multipliers = listOf(Multiplier(BeType.Point8, 10L),Multiplier(BeType.Dice4, 10L),Multiplier(BeType.Striple2, 10L)),
        )
    }
