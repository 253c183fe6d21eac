/*
 * Defines a closed set of singleton event actions, each holding an svg path string, and makes them
 * Parcelable. The objects carry no fields, so writing puts only the int 1 into the parcel. Each
 * CREATOR reads that int and returns the same singleton instance.
 */
package com.component.sb.presenter.components.hotevent.model

import android.os.Parcel
import android.os.Parcelable

sealed class EventAction(val path: String = "") : Parcelable {
    data object RadaAction: EventAction("home/ic_event_rada.svg") {
        /**
         * JvmField exposes CREATOR as a static field on the object's class, which is where
         * Android's Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RadaAction> {
            override fun createFromParcel(parcel: Parcel): RadaAction {
                // The value is discarded, but it must be read so the parcel position moves past
                // the marker and later reads stay aligned.
                parcel.readInt()
                return RadaAction
            }

            override fun newArray(size: Int) = arrayOfNulls<RadaAction?>(size)
        }
    }

    data object StreamAction: EventAction("home/ic_event_stream.svg") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamAction> {
            override fun createFromParcel(parcel: Parcel): StreamAction {
                parcel.readInt()
                return StreamAction
            }

            override fun newArray(size: Int) = arrayOfNulls<StreamAction?>(size)
        }
    }

    data object PLAction: EventAction("home/ic_event_pl.svg") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLAction> {
            override fun createFromParcel(parcel: Parcel): PLAction {
                parcel.readInt()
                return PLAction
            }

            override fun newArray(size: Int) = arrayOfNulls<PLAction?>(size)
        }
    }

    data object StatisticAction: EventAction("home/ic_event_statistic.svg") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticAction> {
            override fun createFromParcel(parcel: Parcel): StatisticAction {
                parcel.readInt()
                return StatisticAction
            }

            override fun newArray(size: Int) = arrayOfNulls<StatisticAction?>(size)
        }
    }

    data object SellBAction: EventAction("home/ic_event_sell_b.svg") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellBAction> {
            override fun createFromParcel(parcel: Parcel): SellBAction {
                parcel.readInt()
                return SellBAction
            }

            override fun newArray(size: Int) = arrayOfNulls<SellBAction?>(size)
        }
    }

    // Objects carry no state; a marker value is written
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All five subtypes share this writer and write the same marker, so the parcel alone does
        // not record which action was written.
        dest.writeInt(1)
    }

    override fun describeContents() = 0
}
