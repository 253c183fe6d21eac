/*
 * Holds the home screen's state as immutable values, from balance and timing to the chosen
 * lottery, cities and picked numbers; any change needs a new instance, such as one from copy().
 */
package android.component.lode3m.presenter.ui.home

import android.component.lode3m.presenter.ui.home.model.InputNumberType
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import java.util.TimeZone

/**
 * beDate and selectedDate read the clock whenever an instance is built without them, but copy()
 * keeps their earlier values; selectedLottery defaults to null.
 */
data class HomeScreenState(
    val beDate: Long = System.currentTimeMillis(),
    val balance:Long =0L,
    val timeRelease:Long =0L,
    val showQuickSelectNumber:Boolean = false,

    val selectedDate:Long = System.currentTimeMillis(),
    val selectedTimeZone: TimeZone = TimeZone.getDefault(),
    val selectedLottery: LD3MLotteryDetail? = null,
    val selectedInput:InputNumberType = InputNumberType.Manual,
    val cities:List<City> = emptyList(),
    val lotteries:List<LD3MLotteryDetail> = emptyList(),
    val selectedNumbers: List<Int> = emptyList(),
    val quickFilterNumbers: List<Int> = emptyList(),
)
