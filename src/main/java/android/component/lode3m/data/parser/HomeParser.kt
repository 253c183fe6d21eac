/*
 * Converts network response objects into the app's display and domain models through extension
 * functions gathered in one stateless object. The converters nest: a page of histories maps each
 * row to a display item, which in turn maps its city and lottery detail, and a category maps each
 * of its lotteries. Strings of dash-separated numbers all pass through one shared splitting
 * helper. Since nothing is stored between calls, the functions can be used in any order.
 */
package android.component.lode3m.data.parser

import android.component.lode3m.data.model.UserInfo
import android.component.lode3m.network.model.response.CityResponse
import android.component.lode3m.network.model.response.HistoriesResponse
import android.component.lode3m.network.model.response.HistoryResponse
import android.component.lode3m.network.model.response.LotteryCategoryResponse
import android.component.lode3m.network.model.response.LotteryDetailResponse
import android.component.lode3m.network.model.response.ResultDetail
import android.component.lode3m.network.model.response.UserInfoResponse
import android.component.lode3m.presenter.ui.history.model.HistoriesModel
import android.component.lode3m.presenter.ui.history.model.TicketDisplayItem
import android.component.lode3m.presenter.ui.history.model.getStatusType
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.home.model.LotteryCategory
import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.region.model.toRegion
import android.component.lode3m.presenter.ui.result.model.PrizeType
import android.component.lode3m.presenter.ui.result.model.TicketResult
import android.component.lode3m.presenter.ui.result.model.TicketsResult
import android.component.lode3m.utils.Constant
import android.component.lode3m.utils.DateUtils

import java.time.OffsetDateTime

object HomeParser {
    /**
     * Splits on every dash and trims spaces around each part, so "12 - 34-56" becomes ["12", "34",
     * "56"]; a string with no dash yields a one-element list.
     */
    fun String.splitNumbersToStringList(): List<String> {
        return split('-').map { it.trim() }
    }

    /**
     * Filtering runs before mapping, so lotteries of an excluded type are never converted.
     */
    fun LotteryCategoryResponse.toCategory(): LotteryCategory {
        return LotteryCategory(
            name = name,
            type = type,
            lotteries = lotteries
                // lotteries whose type is in the filter list are left out
                .filter { it.type !in Constant.FILTER_CATEGORY_TYPES }
                .map { it.toLottery() })
    }

    /**
     * DateUtils combines the city's release time with timeTick; when timeTick is null the release
     * time falls back to 0. Every city starts unselected.
     */
    fun CityResponse.toCity(timeTick: String?): City {
        return City(
            id = id,
            name = name,
            isSelected = false,
            region = region.toRegion(),
            timeRelease = timeTick?.let { with(DateUtils) { timeRelease.convertTimeReleaseToTimestamp(it) } } ?: 0L,
        )
    }

    /**
     * The integer flags multi and active become booleans: only the value 1 counts as true, so 0 or
     * any other number gives false.
     */
    fun LotteryDetailResponse.toLottery(): LD3MLotteryDetail {
        return LD3MLotteryDetail(
            id = id,
            name = name,
            region = region.toRegion(),
            type = type,
            guide = guide,
            rate = rate,
            payNumber = payNumber,
            minAmount = minAmount,
            maxAmount = maxAmount,
            isMulti = multi == 1,
            code = code,
            max = max,
            min = min,
            isActive = active == 1,
            maxNumber = maxNumber
        )
    }

    /**
     * Builds prize rows from special down to seventh in that fixed order, each split into its
     * numbers.
     */
    fun ResultDetail.toTicketResult(): TicketsResult {
        return TicketsResult(
            cityId = cityId,
            date = date,
            codes = codes,
            tickets = mutableListOf<TicketResult>().apply {
                add(TicketResult(numbers = special.splitNumbersToStringList(), prizeType = PrizeType.Special))
                add(TicketResult(numbers = prize1.splitNumbersToStringList(), prizeType = PrizeType.First))
                add(TicketResult(numbers = prize2.splitNumbersToStringList(), prizeType = PrizeType.Second))
                add(TicketResult(numbers = prize3.splitNumbersToStringList(), prizeType = PrizeType.Third))
                add(TicketResult(numbers = prize4.splitNumbersToStringList(), prizeType = PrizeType.Fourth))
                add(TicketResult(numbers = prize5.splitNumbersToStringList(), prizeType = PrizeType.Fifth))
                add(TicketResult(numbers = prize6.splitNumbersToStringList(), prizeType = PrizeType.Sixth))
                add(TicketResult(numbers = prize7.splitNumbersToStringList(), prizeType = PrizeType.Seventh))
                // The eighth prize is added only when present, so the list holds eight or nine
                // rows.
                prize8?.let {
                    add(TicketResult(numbers = it.splitNumbersToStringList(), prizeType = PrizeType.Eighth)) }
            }
        )
    }

    /**
     * Both fields come from the nested rows object, with the full name used as the username.
     */
    fun UserInfoResponse.toUserInfo(): UserInfo {
        return UserInfo(
            username = rows.fullname,
            balance = rows.balance
        )
    }

    /**
     * Copies paging data from attrs and converts each row, keeping its order.
     */
    fun HistoriesResponse.toHistoriesModel(): HistoriesModel {
        return HistoriesModel(
            total = attrs.total,
            currentPage = attrs.currentPage,
            lastPage = attrs.lastPage,
            tickets = rows.map {
                it.toTicketDisplayItem()
            }
        )
    }

    /**
     * createdAt must be an ISO date-time with an offset, or OffsetDateTime.parse throws; the same
     * lottery date feeds both lotteryDate and the city's release time.
     */
    fun HistoryResponse.toTicketDisplayItem(): TicketDisplayItem {
        // winAmount is rate times amountOne with any fraction dropped by toLong, so a product of
        // 4.5 becomes 4; missing win numbers become an empty list.
        return TicketDisplayItem(
            id = id.toString(),
            createdDate = OffsetDateTime.parse(createdAt).toInstant().toEpochMilli(),
            lotteryDate = with(DateUtils) { date.convertQueryTimeToTimestamp() },
            beAmount = amount,
            winAmount = (rate * amountOne).toLong(),
            numbers = numbers.splitNumbersToStringList(),
            winNumbers = numbersWin?.let { it.splitNumbersToStringList() } ?: emptyList(),
            city = city.toCity(date),
            lotteryDetail = lottery.toLottery(),
            status = status.getStatusType()
        )
    }
}
