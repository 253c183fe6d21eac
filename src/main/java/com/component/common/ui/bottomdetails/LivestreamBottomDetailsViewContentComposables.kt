/*
 * Holds two parameterless composable lambdas whose bodies emit nothing when invoked.
 */
package com.component.common.ui.bottomdetails

import androidx.compose.runtime.Composable

// Empty composable content slots.
internal val livestreamBottomDetailsLambda1: @Composable () -> Unit = {
}

internal val livestreamBottomDetailsLambda2: @Composable () -> Unit = {
}
