/*
 * Holds a composable for a TabIndicatorScope slot that draws nothing.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

internal val HistoryBeViewLambda1: @Composable (TabIndicatorScope.() -> Unit) = {
    Unit
}
