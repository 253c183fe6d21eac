/*
 * Models one wallet transaction read from server JSON and turns its raw fields into display
 * values. Both toActionText and toMethodText first sort `action` into deposit or withdraw. They
 * then map `method` to a deposit or withdraw transaction type, and from there to a payment-method
 * type that picks the label or field to show. For both deposits and withdrawals, a promotion,
 * promotion-cancel or commission `type` replaces the method label with a fixed label. Other
 * helpers parse the card-serial JSON, choose which code to show, and shorten the wallet address.
 */
package com.n.api.network.model.wallet

import androidx.annotation.Keep
import extensions.orFalse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Every property is a nullable var that defaults to null, so any key missing from the JSON stays
 * null. Numeric ids, flags and counters such as userId, walletType and retry are Double, not Int.
 */
@Keep
data class TransactionHistoryData(
    @SerializedName("note") var note: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("os_name") var osName: String? = null,
    @SerializedName("is_sup_created") var isSupCreated: Double? = null,
    @SerializedName("time_approved") var timeApproved: String? = null,
    @SerializedName("partner_code") var partnerCode: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("device_name") var deviceName: String? = null,
    @SerializedName("process_by") var processBy: String? = null,
    @SerializedName("first_process_by") var firstProcessBy: String? = null,
    @SerializedName("updated_by") var updatedBy: String? = null,
    @SerializedName("balance_before") var balanceBefore: Double? = null,
    @SerializedName("smartpay_code") var smartpayCode: String? = null,
    @SerializedName("user_id") var userId: Double? = null,
    @SerializedName("method") var method: String? = null,
    @SerializedName("method_name") var methodName: String? = null,
    @SerializedName("wallet_address") var walletAddress: String? = null,
    @SerializedName("to_bank_code") var toBankCode: String? = null,
    @SerializedName("bank_tran_code") var bankTranCode: String? = null,
    @SerializedName("sync_accounting_status") var syncAccountingStatus: String? = null,
    @SerializedName("browser_name") var browserName: String? = null,
    @SerializedName("browser") var browser: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("to_bank_name") var toBankName: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("created_time") var createdTime: String? = null,
    @SerializedName("last_updated_time") var lastUpdatedTime: String? = null,
    @SerializedName("time_process") var timeProcess: String? = null,
    @SerializedName("first_time_process") var firstTimeProcess: String? = null,
    @SerializedName("balance_after") var balanceAfter: Double? = null,
    @SerializedName("sync_status") var syncStatus: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("sale_advised") var saleAdvised: String? = null,
    @SerializedName("os") var os: String? = null,
    @SerializedName("bank_uniq_id") var bankUniqId: String? = null,
    @SerializedName("uniq_id") var uniqId: String? = null,
    @SerializedName("br_code") var brCode: String? = null,
    @SerializedName("from_bank_name") var fromBankName: String? = null,
    @SerializedName("to_bank_no") var toBankNo: String? = null,
    @SerializedName("card_provider") var cardProvider: String? = null,
    @SerializedName("card_number") var cardNumber: String? = null,
    @SerializedName("card_amount") var cardAmount: Double? = null,
    @SerializedName("en_n") var enN: String? = null,
    @SerializedName("wallet_type") var walletType: Double? = null,
    @SerializedName("processed") var processed: Boolean? = null,
    @SerializedName("device") var device: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("is_auto") var isAuto: Boolean? = null,
    @SerializedName("mid") var mid: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("created_by") var createdBy: String? = null,
    @SerializedName("note_auto") var noteAuto: String? = null,
    @SerializedName("note_only_cap") var noteOnlyCap: String? = null,
    @SerializedName("note_auto_keyword") var noteAutoKeyword: String? = null,
    @SerializedName("statement_id") var statementId: String? = null,
    @SerializedName("retry") var retry: Double? = null,
    @SerializedName("card_serial") var cardSerial: String? = null
) {
    // Returns null for any action that is neither deposit nor withdraw, and also when none of the
    // mappings below produce a label.
    fun toActionText(): String? {
        return when (TransactionActionType.fromString(action)) {
            TransactionActionType.DEPOSIT -> {
                // The label from `type` wins over any method-based label. For example, a deposit
                // with type "Promotion" returns the promotion label whatever its method is.
                val actionName = toActionText(type)
                if (actionName != null) return actionName
                // Computed once so the same depositType feeds both the override checks and the
                // fallback lookup below.
                val depositType = DepositTransactionType.fromString(method)
                when (depositType) {
                    DepositTransactionType.FLASHPAY -> {
                        if (!method.isNullOrEmpty()) {
                            // Uppercasing with Locale.ROOT keeps the result independent of the
                            // device language. For example, "abc" becomes "Abc".
                            return method?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        }
                    }
                    DepositTransactionType.NICEPAY -> {
                        // When methodName is null or empty, control falls through to the generic
                        // display name below.
                        if (!methodName.isNullOrEmpty()) return methodName
                    }
                    else -> {
                    }
                }
                // Generic fallback, also reached by FLASHPAY with an empty method. Yields null if
                // the method maps to no payment-method type.
                DepositPaymentMethodType.fromDepositTransactionHistory(depositType)?.displayName
            }

            TransactionActionType.WITHDRAW -> {
                val actionName = toActionText(type)
                if (actionName != null) return actionName
                // Withdrawals have no per-method override, so only the payment-method display name
                // applies.
                WithdrawPaymentMethodType.fromWithdrawTransactionHistory(
                    WithdrawTransactionType.fromString(method)
                )?.displayName
            }

            else -> null
        }
    }

    // Picks which field holds the detail for the transaction's payment method, such as bank name,
    // card provider, raw method or destination number. Unmapped methods and other actions give
    // null.
    fun toMethodText(): String? {
        return when (TransactionActionType.fromString(action)) {
            TransactionActionType.DEPOSIT -> {
                when (DepositPaymentMethodType.fromDepositTransactionHistory(
                    DepositTransactionType.fromString(method)
                )) {
                    DepositPaymentMethodType.P2P -> bankName
                    DepositPaymentMethodType.E_WALLET -> bankName
                    // CODEPAY shows the raw method string itself rather than a bank name.
                    DepositPaymentMethodType.CODEPAY -> method
                    DepositPaymentMethodType.PHONE_CARDS -> cardProvider
                    // For crypto deposits the detail comes from toBankNo, not from walletAddress.
                    DepositPaymentMethodType.CRYPTO -> toBankNo
                    else -> null
                }
            }

            TransactionActionType.WITHDRAW -> {
                when (WithdrawPaymentMethodType.fromWithdrawTransactionHistory(
                    WithdrawTransactionType.fromString(method)
                )) {
                    WithdrawPaymentMethodType.BANK -> bankName
                    WithdrawPaymentMethodType.PHONE_CARDS -> cardProvider
                    // Withdrawals use the same field choice as deposits for crypto and phone
                    // cards.
                    WithdrawPaymentMethodType.CRYPTO -> toBankNo
                    else -> null
                }
            }

            else -> null
        }
    }

    // cardSerial holds a JSON array of card entries
    fun toCardSerials(): List<CardInfo>? {
        // Any parse failure, such as malformed JSON or a non-array value, is caught and turned
        // into null.
        try {
            // Only a non-null blank string returns here. A null cardSerial becomes false through
            // orFalse and goes on to fromJson, which returns null for null input.
            if (cardSerial?.isBlank().orFalse()) return null
            // The anonymous TypeToken subclass keeps the List<CardInfo> element type, which
            // erasure would otherwise drop.
            val listType = object : TypeToken<List<CardInfo>>() {}.type
            return Gson().fromJson(cardSerial, listType)
        } catch (e: Exception) {
            return null
        }
    }

    // Falls back to bankTranCode when code is null or empty. The result is still null if both are
    // missing.
    fun toCode(): String? = if (code.isNullOrEmpty()) bankTranCode else code

    // Matches the type case-insensitively against three fixed values. Any other value, including
    // null, gives null so the caller falls back to method-based labels.
    private fun toActionText(actionType: String?): String? {
        // A null type makes the safe call yield null, which orFalse turns into false.
        if (actionType?.equals("promotion", ignoreCase = true).orFalse()) {
            return "Khuyến mãi"
        } else if (actionType?.equals("PROMOTION_CANCEL", ignoreCase = true).orFalse()) {
            return "Huỷ khuyến mãi"
        } else if (actionType?.equals("COMMISSION", ignoreCase = true).orFalse()) {
            return "Hoàn trả"
        }
        return null
    }

    // First 4 and last 5 characters of the wallet address
    fun toWalletAddressShort(): String {
        // A null or empty address gives "". For example, "ABCDEFGHIJKL" becomes "ABCD.....HIJKL".
        // Addresses shorter than nine characters repeat characters, so "ABCDEF" becomes
        // "ABCD.....BCDEF".
        return if (walletAddress.isNullOrEmpty().orFalse()) "" else
            "${walletAddress?.take(4)}.....${walletAddress?.takeLast(5)}"
    }
}
