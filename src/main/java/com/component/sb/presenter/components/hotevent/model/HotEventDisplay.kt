package com.component.sb.presenter.components.hotevent.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Stable
import com.component.sb.data.model.SportIdEnum
import com.component.sb.data.model.event.MatchStatisticData
import com.component.sb.data.model.odd.OddData
import com.component.sb.data.model.odd.OddList
import com.component.sb.presenter.ui.home.model.DisplayType

@Keep
@Stable
data class HotEventDisplay(
    val si: Long,
    val sportEnum: SportIdEnum,
    val sl: String,
    val li: Long,
    val ln: String,
    val leagueLogo: String = "",
    val ei: Long,
    val hi: Long,
    val hn: String,
    val ai: Long,
    val an: String,
    val hf: String,
    val af: String,
    val mc: Int,
    val et: String,
    val sportTypeId: Int,
    val ip: Boolean,
    val isFinished: Boolean = false,
    val ils: Boolean = false,
    val statisticData: MatchStatisticData?,
    val odds: Map<String, OddList> = emptyMap(),
    val hdcOdd: OddData? = null,
    val htHdcOdd: OddData? = null,
    val ouOdd: OddData? = null,
    val htOuOdd: OddData? = null,
    val x2Odd: OddData? = null,
    val htX2Odd: OddData? = null,
    val bbOddDisplay: BBOddDisplay? = null,
    val volleyBallOddDisplay: BBOddDisplay? = null,
    val tableTennisOddDisplay: BBOddDisplay? = null,
    val tennisOddDisplay: BBOddDisplay? = null,
    val badmintonOddDisplay: BBOddDisplay? = null,
    val mmaOddDisplay: BBOddDisplay? = null,
    val boxingOddDisplay: BBOddDisplay? = null,
    val muayOddDisplay: BBOddDisplay? = null,
    val live: Boolean = false,
    val displayTime: String = "",
    val displayTimeSecond: String = "",
    val date: String = "",
    val displayType: DisplayType = DisplayType.NORMAL,
    val eventActions: List<EventAction> = emptyList()
) : Parcelable {

    /**
     * The order of writes here is the parcel format. createFromParcel passes its reads to the
     * constructor by position, so adding, removing or reordering a field, or reordering
     * constructor parameters, needs the same change on both sides. Otherwise every later field
     * reads the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(si)
        // Enums are written by constant name and restored with valueOf. Renaming a SportIdEnum
        // constant makes valueOf throw IllegalArgumentException for parcels written under the old
        // name.
        parcel.writeString(sportEnum.name)
        parcel.writeString(sl)
        parcel.writeLong(li)
        parcel.writeString(ln)
        parcel.writeString(leagueLogo)
        parcel.writeLong(ei)
        parcel.writeLong(hi)
        parcel.writeString(hn)
        parcel.writeLong(ai)
        parcel.writeString(an)
        parcel.writeString(hf)
        parcel.writeString(af)
        parcel.writeInt(mc)
        parcel.writeString(et)
        parcel.writeInt(sportTypeId)
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(if (ip) 1 else 0)
        parcel.writeInt(if (isFinished) 1 else 0)
        parcel.writeInt(if (ils) 1 else 0)
        // Each nullable child is written as an int flag, 0 for null and 1 for present, followed by
        // its body only when present. The reader treats any non-zero flag as present.
        if (statisticData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            statisticData.writeToParcel(parcel, flags)
        }
        // An empty map writes only a count of 0, and the reader then adds nothing.
        parcel.writeInt(odds.size)
        odds.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel, flags)
        }

        if (hdcOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            hdcOdd.writeToParcel(parcel, flags)
        }

        if (htHdcOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htHdcOdd.writeToParcel(parcel, flags)
        }

        if (ouOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ouOdd.writeToParcel(parcel, flags)
        }

        if (htOuOdd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htOuOdd.writeToParcel(parcel, flags)
        }

        if (x2Odd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            x2Odd.writeToParcel(parcel, flags)
        }

        if (htX2Odd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            htX2Odd.writeToParcel(parcel, flags)
        }

        if (bbOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bbOddDisplay.writeToParcel(parcel, flags)
        }

        if (volleyBallOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            volleyBallOddDisplay.writeToParcel(parcel, flags)
        }

        if (tableTennisOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tableTennisOddDisplay.writeToParcel(parcel, flags)
        }

        if (tennisOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            tennisOddDisplay.writeToParcel(parcel, flags)
        }

        if (badmintonOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            badmintonOddDisplay.writeToParcel(parcel, flags)
        }

        if (mmaOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            mmaOddDisplay.writeToParcel(parcel, flags)
        }

        if (boxingOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            boxingOddDisplay.writeToParcel(parcel, flags)
        }

        if (muayOddDisplay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            muayOddDisplay.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (live) 1 else 0)
        parcel.writeString(displayTime)
        parcel.writeString(displayTimeSecond)
        parcel.writeString(date)
        // Written by name like sportEnum, so the same renaming rule applies to DisplayType.
        parcel.writeString(displayType.name)
        parcel.writeInt(eventActions.size)
        for (item in eventActions) {
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HotEventDisplay> {
        // Fields are read in the same order writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HotEventDisplay = HotEventDisplay(
            parcel.readLong(),
            SportIdEnum.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MatchStatisticData.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { size ->
                LinkedHashMap<String, OddList>(size).apply {
                    // The entry count comes first, then each key followed by its OddList.
                    // LinkedHashMap rebuilds the entries in the order they were written, which is
                    // the source map's iteration order.
                    repeat(size) { put(parcel.readString()!!, OddList.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else OddData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else BBOddDisplay.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            DisplayType.valueOf(parcel.readString()!!),
            parcel.readInt().let { size ->
                ArrayList<EventAction?>(size).apply {
                    // The class loader lets readParcelable find EventAction's creator. Entries are
                    // written with writeParcelable, which is why they are read back one at a time.
                    repeat(size) { add(parcel.readParcelable<EventAction>(HotEventDisplay::class.java.classLoader)) }
                }
            } as List<EventAction>
        )

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<HotEventDisplay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotEventDisplay> = Creator()
    }
}
