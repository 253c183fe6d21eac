/*
 * Bundles the city and lottery lists as one unit; @Keep stops shrinking from renaming the fields
 * Gson serialises.
 */
package android.component.lode3m.presenter.ui.root.model

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import android.component.lode3m.presenter.ui.region.model.City
import androidx.annotation.Keep

@Keep
data class RootInitData(
    val cities: List<City>,
    val lotteries: List<LD3MLotteryDetail>,
)
