/*
 * Supplies a parameterless composable whose body emits no UI at all.
 */
package com.component.taixiujp.presenter.home.component

import androidx.compose.runtime.Composable

val `HistoryBeViewLambda2`: @Composable Function0<Unit> = @Composable { ->
}
