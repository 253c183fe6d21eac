/*
 * Holds the immutable state of the results screen: a loading flag, optional codes and search text,
 * and the selected date, time zone and number type. It also holds the cities and two lists of
 * ticket results.
 */
package android.component.lode3m.presenter.ui.result

import android.component.lode3m.presenter.ui.region.model.City
import android.component.lode3m.presenter.ui.result.model.NumberType
import android.component.lode3m.presenter.ui.result.model.TicketResult
import java.util.TimeZone

/**
 * The date defaults to the current clock time and the time zone to the device default. Both are
 * read again each time an instance is built without them.
 */
data class ResultScreenState(
    val isLoading: Boolean = false,
    val codes: String? = null,
    val searchNumber: String? = null,
    val selectedDate: Long = System.currentTimeMillis(),
    val selectedTimeZone: TimeZone = TimeZone.getDefault(),
    val selectedNumberType: NumberType = NumberType.Full,
    val cities: List<City> = emptyList(),
    val results: List<TicketResult> = emptyList(),
    val filteredResults: List<TicketResult> = emptyList(),
)
