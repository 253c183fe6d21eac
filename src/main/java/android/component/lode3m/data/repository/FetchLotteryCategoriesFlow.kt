/*
 * Emits one DataState each time the flow is collected: either the lottery categories requested
 * with the region's string form, each parsed by HomeParser, or an Error.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.region.model.toRegionString
import core.api.a.mini.network.DataState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.fetchLotteryCategories(region: Region) =
    flow {
        val result = try {
            val categories = ld3MHomeApi.fetchLotteryCategories(region.toRegionString()).categories
            DataState.Success(categories.map { with(HomeParser) { it.toCategory() } })
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // A throwable without a message still produces an Error, carrying empty text.
            DataState.Error(throwable.message.orEmpty())
        }
        emit(result)
    }
