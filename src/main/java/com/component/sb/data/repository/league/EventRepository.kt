package com.component.sb.data.repository.league

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// Builds a flow from the block; any exception it throws is printed and the flow completes.
fun <T> flowApi(
  block: suspend FlowCollector<T>.() -> Unit
): Flow<T> = flow(block).catch { it.printStackTrace() }
