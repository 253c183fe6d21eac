/*
 * Wraps each upstream value, cast to Error, in an ErrorUpdated action before passing it to the
 * downstream collector.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelErrorMapCollector<T>(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(value = HomeAction.Internal.ErrorUpdated(error = value as Error))
    }
}
