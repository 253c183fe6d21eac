/*
 * Holds composable lambdas as top-level values, so each exists as a single instance that callers
 * can pass around. Five of them share one signature and hand only the modifier, the BeDetail and
 * the offset callback on to FirstRowTab1BeView. The last one takes no arguments and renders
 * Tab1BeView from fixed sample data.
 */
package com.component.sicbo.presenter.ui.home.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.component.common.data.model.RoundState
import com.component.sicbo.data.model.BeType
import com.component.sicbo.data.model.Multiplier
import com.component.sicbo.presenter.ui.model.BeDetail

/**
 * The multiplier and openResults parameters are accepted but not forwarded; modifier and beDetail
 * bind to FirstRowTab1BeView's first two parameters by position, and getOffset is passed by name.
 */
val tab1BeViewLambda1: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, ValueCallback) -> Unit =
    { modifier, beDetail, multiplier, openResults, onGetOffset ->
        FirstRowTab1BeView(
            modifier, beDetail,  getOffset = onGetOffset
        )
    }

/**
 * A null beDetail is handed on unchanged, so FirstRowTab1BeView alone decides how a missing detail
 * is shown.
 */
val tab1BeViewLambda2: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, ValueCallback) -> Unit =
    { modifier, beDetail, multiplier, openResults, onGetOffset ->
        FirstRowTab1BeView(
            modifier, beDetail, getOffset = onGetOffset
        )
    }

val tab1BeViewLambda3: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, ValueCallback) -> Unit =
    { modifier, beDetail, multiplier, openResults, onGetOffset ->
        FirstRowTab1BeView(
            modifier, beDetail,  getOffset = onGetOffset
        )
    }

val tab1BeViewLambda4: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, ValueCallback) -> Unit =
    { modifier, beDetail, multiplier, openResults, onGetOffset ->
        FirstRowTab1BeView(
            modifier, beDetail, getOffset = onGetOffset
        )
    }

val tab1BeViewLambda5: @Composable (Modifier, BeDetail?, Multiplier?, List<Int>?, ValueCallback) -> Unit =
    { modifier, beDetail, multiplier, openResults, onGetOffset ->
        FirstRowTab1BeView(
            modifier, beDetail,  getOffset = onGetOffset
        )
    }

/**
 * Supplies a Waiting round with opened dice 5, 6 and 5 and multipliers of 10 for Point13, Triple
 * and Dice3; no modifier or callback is passed.
 */
val tab1BeViewLambda6: @Composable () -> Unit =
    {
        Tab1BeView(
            beDetail = BeDetail.MOCK_BE_DETAIL,
            openedDice = listOf(5, 6, 5),
            state = RoundState.Waiting,
            multipliers = listOf(Multiplier(BeType.Point13, 10L),Multiplier(BeType.Triple, 10L),Multiplier(BeType.Dice3, 10L)),
        )
    }
