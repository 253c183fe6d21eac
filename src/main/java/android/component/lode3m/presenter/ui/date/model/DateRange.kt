/*
 * Closed set of date ranges; two bet cases carry a release time, two carry none.
 */
package android.component.lode3m.presenter.ui.date.model

sealed class DateRange {
    data class BeDate(val timeRelease: Long) : DateRange()
    data class BeAndResultDate(val timeRelease: Long) : DateRange()
    data object HistoryDate : DateRange()
    data object ResultDate : DateRange()
}
