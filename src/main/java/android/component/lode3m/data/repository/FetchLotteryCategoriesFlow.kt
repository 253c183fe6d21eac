package android.component.lode3m.data.repository

import android.component.lode3m.data.parser.HomeParser
import android.component.lode3m.presenter.ui.region.model.Region
import android.component.lode3m.presenter.ui.region.model.toRegionString
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.flow

internal fun LD3MHomeRepositoryImpl.fetchLotteryCategories(region: Region) =
    flow {
        try {
            // The region goes to the API in its string form.
            val categories = ld3MHomeApi.fetchLotteryCategories(region.toRegionString()).categories
            emit(DataState.Success(categories.map { with(HomeParser) { it.toCategory() } }))
        } catch (throwable: Throwable) {
            // Failures emit one Error instead of throwing; a null message becomes empty.
            emit(DataState.Error(throwable.message.orEmpty()))
        }
    }
