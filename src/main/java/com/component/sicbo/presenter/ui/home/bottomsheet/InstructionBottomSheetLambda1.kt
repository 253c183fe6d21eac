/*
 * Holds a composable that renders InstructionView with a scroll state that is remembered across
 * recompositions.
 */
package com.component.sicbo.presenter.ui.home.bottomsheet

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

internal object InstructionBottomSheetLambda1 {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        InstructionView(rememberScrollState())
    }
}
