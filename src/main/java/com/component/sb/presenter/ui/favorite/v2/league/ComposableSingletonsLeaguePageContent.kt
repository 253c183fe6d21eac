/*
 * Holds two composable lambdas as singletons, so the same instance is reused on every composition
 * instead of being rebuilt. Each takes a LazyItemScope, so it can serve as lazy list item content.
 * Each body either skips or draws a single widget between optional trace events. The first draws a
 * loading widget and the second an empty-list message with fixed sizes.
 */
package com.component.sb.presenter.ui.favorite.v2.league

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import com.component.sb.presenter.components.views.WidgetEmptyView
import com.component.sb.presenter.components.views.WidgetLoadingView

/**
 * Bộ đệm giao diện dùng chung cho danh sách giải đấu yêu thích.
 *
 * File này cung cấp các lambda có thể tái sử dụng để hiển thị trạng thái tải
 * và trạng thái rỗng của danh sách giải.
 */
object ComposableSingletonsLeaguePageContent {
    /**
     * Trả về khung tải của danh sách.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            1784036706,
            false,
            { it: LazyItemScope, composer: Composer, changed: Int ->
                if (changed and 0x11 == 16 && composer.skipping) {
                    // Skips the body when the changed flags masked with 0x11 equal 16 and the
                    // composer reports it may skip, keeping what was drawn before.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace start and end are each guarded by isTraceInProgress, so with
                        // tracing off only the widget call runs.
                        traceEventStart(
                            1784036706,
                            changed,
                            -1,
                            "com.component.sb.presenter.ui.favorite.v2.league.ComposableSingletons\$LeaguePageContentKt.lambda-1.<anonymous> (LeaguePageContent.kt:93)",
                        )
                    }
                    WidgetLoadingView(null, 0f, null, composer, 0, 7)
                    if (isTraceInProgress()) {
                        // Closes the trace section opened above once the widget has been drawn.
                        traceEventEnd()
                    }
                }
            },
        )

    /**
     * Trả về giao diện danh sách yêu thích trống.
     */
    internal val lambda_2 =
        composableLambdaInstance(
            -1339721919,
            false,
            { it: LazyItemScope, composer: Composer, changed: Int ->
                if (changed and 0x11 == 16 && composer.skipping) {
                    // Uses the same skip rule as the loading lambda.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1339721919,
                            changed,
                            -1,
                            "com.component.sb.presenter.ui.favorite.v2.league.ComposableSingletons\$LeaguePageContentKt.lambda-2.<anonymous> (LeaguePageContent.kt:99)",
                        )
                    }
                    // Passes the sizes 248.dp and 120.dp and the message text; the remaining
                    // nullable arguments are passed as null.
                    WidgetEmptyView(
                        null,
                        248.dp,
                        120.dp,
                        "Danh sách yêu thích trống",
                        null,
                        null,
                        null,
                        composer,
                        3504,
                        113,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        )
}
