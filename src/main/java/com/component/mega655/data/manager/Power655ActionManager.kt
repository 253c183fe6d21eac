package com.component.mega655.data.manager

import kotlinx.coroutines.flow.Flow

/**
 * Lets callers send CallbackAction values without depending on whoever collects actions. The
 * provider in DataRepositoryModule carries Singleton scope metadata.
 */
interface Power655ActionManager {
    fun sendAction(action: CallbackAction)

    val actions: Flow<CallbackAction>
}
