/*
 * Holds one city with its selection flag, its region and a release time that defaults to zero.
 */
package android.component.lode3m.presenter.ui.region.model

import androidx.annotation.Keep

@Keep
data class City(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val region: Region,
    val timeRelease: Long = 0,
)
