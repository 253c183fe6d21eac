/*
 * Wraps the building of results-list content in a reusable function object. When called with a
 * LazyListScope, it passes its stored items, enabled flag, state reference, keyboard controller
 * and focus manager to one of two list builders, chosen by mode.
 */
package com.component.ldst.presenter.ui.allhistories.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.component.ldst.presenter.ui.allhistories.TicketsResult
import com.component.lodemd5.presenter.ui.allhistories.components.buildResultsList
import kotlin.jvm.internal.Ref

/**
 * Every argument is captured at construction, so one instance can be given to a lazy list as its
 * content lambda and run later. The values are passed on as stored.
 */
class ResultsTableListLambda(
    val items: List<TicketsResult>,
    val enabled: Boolean,
    val stateRef: Ref.ObjectRef<*>,
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val mode: Int,
) : (LazyListScope) -> Unit {
    // mode 0 builds this module's list, any other value the lodemd5 list
    override fun invoke(scope: LazyListScope): Unit = when (mode) {
        // For example, mode 0 calls resultsTableListContent positionally with scope last. Modes 1
        // and -1 both go to buildResultsList, which receives scope as parentScope.
        0 -> resultsTableListContent(items, enabled, stateRef, keyboardController, focusManager, scope)
        else -> buildResultsList(
            items = items,
            enabled = enabled,
            stateRef = stateRef,
            keyboardController = keyboardController,
            focusManager = focusManager,
            parentScope = scope
        )
    }
}
