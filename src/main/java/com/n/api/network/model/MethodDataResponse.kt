/*
 * Holds payment-method data that Gson fills from JSON keys: several optional URLs, optional
 * minimum and maximum amounts, and a list of suggested values. The class implements Parcelable by
 * hand. writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order. Each nullable Double and the list is preceded by an int flag so that null survives the
 * round trip.
 */
package com.n.api.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MethodDataResponse(

    @SerializedName("url")
    var url: String? = null,
    @SerializedName("binance_url")
    var binanceUrl: String? = null,
    @SerializedName("coin12_url")
    var coin12Url: String? = null,
    @SerializedName("htx_url")
    var htxUrl: String? = null,
    @SerializedName("remitano_url")
    var remitanoUrl: String? = null,
    @SerializedName("max_amount")
    var maxAmount: Double? = null,
    @SerializedName("min_amount")
    var minAmount: Double? = null,
    @SerializedName("suggest_value")
    var suggestValue: List<Double>? = null,
) : Parcelable {

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(binanceUrl)
        parcel.writeString(coin12Url)
        parcel.writeString(htxUrl)
        parcel.writeString(remitanoUrl)
        // A flag of 0 means null and 1 means a value follows, because writeDouble cannot carry
        // null; createFromParcel checks this flag before reading.
        if (maxAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxAmount!!)
        }
        if (minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minAmount!!)
        }

        // The list is written as flag, count, then each element. For example, [10.0, 20.0] becomes
        // 1, 2, 10.0, 20.0.
        if (suggestValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestValue!!.size)
            suggestValue!!.forEach { double ->
                parcel.writeDouble(double)
            }
        }


    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MethodDataResponse> {
            override fun createFromParcel(parcel: Parcel): MethodDataResponse {
                // Each argument is read in exactly the order writeToParcel wrote it, so reordering
                // either side shifts every later field onto the wrong bytes.
                return MethodDataResponse(
                    url = parcel.readString(),
                    binanceUrl = parcel.readString(),
                    coin12Url = parcel.readString(),
                    htxUrl = parcel.readString(),
                    remitanoUrl = parcel.readString(),
                    maxAmount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    minAmount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    },
                    suggestValue = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reads the element count written before the values, then that many
                        // doubles; a count of 0 gives an empty list rather than null.
                        mutableListOf<Double>().also { list ->
                            parcel.readInt().also { amount ->
                                repeat(amount) {
                                    list.add(parcel.readDouble())
                                }
                            }
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<MethodDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
