/*
 * Holds one payment method read by Gson from the JSON keys below, and lets Android pass it between
 * components through a Parcel. writeToParcel writes the fields in a fixed order. Each nullable
 * non-string field gets a 1/0 presence flag before its value. createFromParcel reads them back in
 * the same order, recursing into children and handing data to MethodDataResponse.CREATOR. toType
 * maps the raw type string to PaymentType, giving UNKNOWN for null or unmatched values.
 */
package com.n.api.network.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentMethodDetail(

    @SerializedName("method_name")
    var methodName: String? = null,

    @SerializedName("method_code")
    var methodCode: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("paths")
    var paths: ArrayList<String> = arrayListOf(),

    @SerializedName("action")
    var action: String? = null,

    @SerializedName("data")
    var data: MethodDataResponse? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("maintain")
    var maintain: Boolean? = null,

    @SerializedName("position")
    var position: Int? = null,

    @SerializedName("children")
    var children: ArrayList<PaymentMethodDetail>? = null
) : Parcelable {

    /**
     * Returns the payment type as an enum ([PaymentType.NATIVE], [PaymentType.WEB], or [PaymentType.UNKNOWN]).
     */
    fun toType(): PaymentType = PaymentType.from(type.orEmpty())


    enum class CodepayPathIndex(val index: Int) {
        CREATE_CODEPAY_INDEX(0),
        CHECK_CODEPAY_INDEX(1),
        CANCEL_CODEPAY_INDEX(2),
        CONFIRM_CODEPAY_INDEX(3),
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly; moving or adding
     * one field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodName)
        parcel.writeString(methodCode)
        parcel.writeString(label)
        parcel.writeStringList(paths)
        parcel.writeString(action)
        // A present value is written as 1 followed by its own record, and a null one as a lone 0,
        // so the reader knows whether to parse a payload.
        data?.let {
            parcel.writeInt(1) // Indicate non-null
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0) // else, indicate null
        parcel.writeString(type)
        // Takes two ints when set: maintain=false writes 1 then 0, true writes 1 then 1, and null
        // writes just 0.
        maintain?.let {
            parcel.writeInt(1) // Indicate non-null
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0) // else, indicate null
        position?.let {
            parcel.writeInt(1) // Indicate non-null
            parcel.writeInt(it)
        } ?: parcel.writeInt(0) // else, indicate null
        // An empty list writes 1 then size 0, which reads back as an empty list rather than null;
        // each child then writes its full record recursively.
        children?.let {
            parcel.writeInt(1) // Indicate non-null
            parcel.writeInt(it.size) // Write the size of the list
            it.forEach { child ->
                child.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0) // else, indicate null
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodDetail> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodDetail {
            return PaymentMethodDetail(
                methodName = parcel.readString(),
                methodCode = parcel.readString(),
                label = parcel.readString(),
                paths = parcel.createStringArrayList()!!,
                action = parcel.readString(),
                data = parcel.readInt().let { hasData ->
                    if (hasData == 0) null else MethodDataResponse.CREATOR.createFromParcel(parcel)
                },
                type = parcel.readString(),
                maintain = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                position = if (parcel.readInt() == 0) null else parcel.readInt(),
                children = if (parcel.readInt() == 0) null else {
                    // The size is only present after a nonzero flag, so it is read inside this
                    // branch.
                    val size = parcel.readInt()
                    ArrayList<PaymentMethodDetail>(size).apply {
                        for (i in 0 until size) {
                            // Recursive call consumes one child's whole record, including any
                            // nested children, before the next child begins.
                            this.add(createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodDetail?> {
            return arrayOfNulls(size)
        }
    }
}
