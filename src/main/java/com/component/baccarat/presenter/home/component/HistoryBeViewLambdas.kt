/*
 * Holds two composable lambdas whose bodies draw nothing: one takes TabIndicatorScope as its
 * receiver, and the other is a plain composable slot with no parameters.
 */
package com.component.baccarat.presenter.home.component

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object HistoryBeViewLambdas {
    // Empty tab row indicator
    internal val lambda1: @Composable (TabIndicatorScope.() -> Unit) =
        @Composable {
        }

    // Empty tab row divider
    internal val lambda2: @Composable (() -> Unit) =
        @Composable {
        }
}
