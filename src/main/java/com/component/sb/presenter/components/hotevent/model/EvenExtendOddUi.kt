/*
 * Models the extra odds groups for an event as a sealed family: one subtype wraps a single
 * OddList, and three wrap a list of them, each passing a fixed title to the base class. Every
 * subtype parcels only its odds data, never the title or any subtype marker. A reader must
 * therefore pick the matching subclass CREATOR, and the title comes back from the constructor
 * default.
 */
package com.component.sb.presenter.components.hotevent.model

import android.os.Parcel
import android.os.Parcelable
import com.component.sb.data.model.odd.OddList

sealed class EvenExtendOddUi(val title: String = "") : Parcelable {
    data class ExScore(
        val oddList: OddList
    ): EvenExtendOddUi(title = "Tỉ số chính xác") {
        /**
         * Reads exactly the single OddList that writeToParcel wrote, with no length or null flag
         * in front of it.
         */
        private constructor(parcel: Parcel): this(
            OddList.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            oddList.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ExScore> {
            override fun createFromParcel(parcel: Parcel) = ExScore(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ExScore?>(size)
        }
    }

    data class FastMarket(
        val oddList: List<OddList>
    ): EvenExtendOddUi(title = "Fast market") {
        // Size first, then each element
        private constructor(parcel: Parcel): this(
            List(parcel.readInt()) { OddList.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For an empty list only 0 is written, and the reading constructor then builds an
            // empty list through List(0).
            parcel.writeInt(oddList.size)
            for (odd in oddList) odd.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<FastMarket> {
            override fun createFromParcel(parcel: Parcel) = FastMarket(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FastMarket?>(size)
        }
    }

    data class Card(
        val oddList: List<OddList>
    ): EvenExtendOddUi(title = "Thẻ phạt") {
        /**
         * Uses the same layout as FastMarket: an int count n, then n OddList payloads read in
         * order, so the count must match the number of elements written.
         */
        private constructor(parcel: Parcel): this(
            List(parcel.readInt()) { OddList.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(oddList.size)
            for (odd in oddList) odd.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel) = Card(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Card?>(size)
        }
    }

    data class Corner(
        val oddList: List<OddList>
    ): EvenExtendOddUi(title = "Phạt góc") {
        /**
         * Corner repeats the count-then-elements layout, so changing the reader here without
         * changing writeToParcel breaks the round trip.
         */
        private constructor(parcel: Parcel): this(
            List(parcel.readInt()) { OddList.CREATOR.createFromParcel(parcel) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(oddList.size)
            for (odd in oddList) odd.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Corner> {
            override fun createFromParcel(parcel: Parcel) = Corner(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Corner?>(size)
        }
    }
}
