/*
 * Keeps two composable lambdas as shared instances, one taking a TabIndicatorScope and one taking
 * no parameters. Both have empty bodies.
 */
package com.component.rongho.presenter.home.component

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Any slot given one of these lambdas renders nothing at all.
 */
object ComposableSingletonsHistoryBeView {
    // Empty tab indicator
    @Suppress("WeakerAccess")
    internal val lambda1: ComposableLambda = composableLambdaInstance(-424978531, false,
        @Composable { _: TabIndicatorScope ->

        })

    // Empty divider
    @Suppress("WeakerAccess")
    internal val lambda2: ComposableLambda = composableLambdaInstance(1417469864, false,
        @Composable {

        })
}
