/*
 * Fetches statistics for a city and period and flattens its three lists into one display list,
 * each entry tagged with its source list; nothing runs until the returned flow is collected.
 */
package android.component.lode3m.data.repository

import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayItem
import android.component.lode3m.presenter.ui.statistic.model.StatisticDisplayType
import core.api.a.mini.network.DataState
import kotlinx.coroutines.flow.Flow

// --- statistics ----------------------------------------------------------------------

fun LD3MHomeRepositoryImpl.getStatistics(
    cityId: Int,
    periodCount: Int
): Flow<DataState<List<StatisticDisplayItem>>> {
    return flowApiCallException<List<StatisticDisplayItem>> {
        val body = ld3MHomeApi.getStatistics(cityId, periodCount)

        /** Склеиваем сразу, одним списком */
        val displayList = buildList {
            // The order is kept as more, then less, then not, so lists of 2, 1 and 3 entries give
            // six items, with AppearMore at indexes 0 and 1.
            for (s in body.moreList) {
                add(StatisticDisplayItem(
                    number = s.number.toInt(),
                    count = s.count,
                    change = s.change,
                    statisticDisplayType = StatisticDisplayType.AppearMore
                ))
            }
            for (s in body.lessList) {
                add(StatisticDisplayItem(
                    number = s.number.toInt(),
                    count = s.count,
                    change = s.change,
                    statisticDisplayType = StatisticDisplayType.AppearLess
                ))
            }
            // These entries pass no change, so StatisticDisplayItem's default for it applies.
            for (s in body.notList) {
                add(StatisticDisplayItem(
                    number = s.number.toInt(),
                    count = s.count,
                    statisticDisplayType = StatisticDisplayType.NotAppear
                ))
            }
        }
        // Reached only if the API call and every conversion succeed; a throw anywhere above is
        // emitted as DataState.Error with its message instead.
        emit(DataState.Success(data = displayList))
    }
}
