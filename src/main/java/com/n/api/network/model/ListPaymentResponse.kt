/*
 * Holds Gson-parsed deposit and withdraw payment method lists and finds a method or CODEPAY path
 * in them by code and name. Codes are matched against the enum constant's name, so JSON codes must
 * equal those names exactly. As a Parcelable, each list is written as its size then its items, and
 * CREATOR reads them back in that same order.
 */
package com.n.api.network.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.n.api.network.model.wallet.DepositPaymentMethodType
import com.n.api.network.model.wallet.WithdrawPaymentMethodType

@Keep
data class ListPaymentResponse(
    @SerializedName("deposit_method")
    var depositMethod: ArrayList<PaymentMethodDetail> = ArrayList(),
    @SerializedName("withdraw_method")
    var withdrawMethod: ArrayList<PaymentMethodDetail> = ArrayList(),
) : Parcelable {

    /**
     * Both methodCode must equal code.name and methodName must equal codePayName; the first match
     * wins, and null comes back if none matches.
     */
    fun getDepositMethod(
        codePayName: String,
        code: DepositPaymentMethodType,
    ): PaymentMethodDetail? {
        return depositMethod.find { it.methodCode == code.name && it.methodName == codePayName }
    }

    fun getWithdrawMethod(code: WithdrawPaymentMethodType): PaymentMethodDetail? {
        return withdrawMethod.find { it.methodCode == code.name }
    }

    /**
     * Returns the path at path.index from the CODEPAY deposit method named codePayName; null if
     * the method, its paths or that index is missing.
     */
    fun getDepositCodePayPath(
        codePayName: String,
        path: PaymentMethodDetail.CodepayPathIndex
    ): String? {
        return getDepositMethod(codePayName, DepositPaymentMethodType.CODEPAY)?.paths?.getOrNull(
            path.index
        )
    }

    /**
     * Like getDepositCodePayPath but one level down, in the CODEPAY method's child whose
     * methodName matches.
     */
    fun getChildrenDepositCodePayPath(
        codePayName: String,
        childrenMethodName: String,
        path: PaymentMethodDetail.CodepayPathIndex
    ): String? {
        return getDepositMethod(codePayName, DepositPaymentMethodType.CODEPAY)?.children?.find {
            it.methodName == childrenMethodName
        }?.paths?.getOrNull(path.index)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(depositMethod.size)
        depositMethod.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(withdrawMethod.size)
        withdrawMethod.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ListPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ListPaymentResponse {
            // Each size read here must line up with the writeInt calls in writeToParcel.
            val depositSize = parcel.readInt()
            val depositMethod = ArrayList<PaymentMethodDetail>(depositSize).apply {
                repeat(depositSize) {
                    add(PaymentMethodDetail.CREATOR.createFromParcel(parcel))
                }
            }
            val withdrawSize = parcel.readInt()
            val withdrawMethod = ArrayList<PaymentMethodDetail>(withdrawSize).apply {
                repeat(withdrawSize) {
                    add(PaymentMethodDetail.CREATOR.createFromParcel(parcel))
                }
            }
            return ListPaymentResponse(
                depositMethod = depositMethod,
                withdrawMethod = withdrawMethod
            )
        }

        override fun newArray(size: Int): Array<ListPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
