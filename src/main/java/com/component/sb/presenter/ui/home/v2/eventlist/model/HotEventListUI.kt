/*
 * HotEventListUI pairs one league's display model with the events shown under it, as a
 * Compose-stable list item that is parcelled by hand. writeToParcel writes the index, then the
 * league, then the event count and each event, and CREATOR reads them back in that same order. Any
 * change to one side must be mirrored in the other, or fields will be read from the wrong offsets.
 */
package com.component.sb.presenter.ui.home.v2.eventlist.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.component.sb.presenter.components.hotevent.model.HotEventDisplay
import com.component.sb.presenter.components.hotevent.model.HotLeagueDisplay

@Stable
data class HotEventListUI(
    val index: Int = 0,
    val league: HotLeagueDisplay,
    val events: List<HotEventDisplay>
) : Parcelable {
    /**
     * Lets callers build an item from a league and its matches alone; index then keeps its default
     * of 0.
     */
    constructor(league: HotLeagueDisplay, hotMatches: List<HotEventDisplay>) : this(league = league, events = hotMatches)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // The league writes its own fields inline, so CREATOR must read it next, before the event
        // count.
        league.writeToParcel(dest, flags)
        // Size prefix followed by each event
        dest.writeInt(events.size)
        events.forEach { it.writeToParcel(dest, flags) }
    }
    companion object CREATOR : Parcelable.Creator<HotEventListUI> {
        override fun createFromParcel(parcel: Parcel): HotEventListUI {
            return HotEventListUI(
                index = parcel.readInt(),
                league = parcelableCreator<HotLeagueDisplay>().createFromParcel(parcel),
                events = List(parcel.readInt()) {
                    HotEventDisplay.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HotEventListUI?> {
            return arrayOfNulls(size)
        }
    }
}
