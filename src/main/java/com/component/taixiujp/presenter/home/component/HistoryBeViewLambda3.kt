/*
 * Calls HistoryBeView with an empty list, so it shows no entries.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable

internal val HistoryBeViewLambda3: @Composable Function0<Unit> = @Composable { ->
    HistoryBeView(emptyList())
}
