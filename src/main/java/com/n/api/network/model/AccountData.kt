/*
 * Holds one account record as Gson reads it from JSON, with each property matched to a JSON key by
 * its SerializedName. Every property is nullable and defaults to null, so a key the response
 * leaves out simply stays null. The class also has three small helpers that read isChangeUsername
 * and balance. They choose a display name, report whether that name should be updated, and give
 * the balance in thousands.
 */
package com.n.api.network.model

import androidx.annotation.Keep
import extensions.orFalse
import extensions.orZero
import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys only through the SerializedName strings, so a Kotlin property can be
 * renamed, as garveLia is for "tp_token", without changing the JSON it reads or writes. The keys
 * "_id" and "id" are separate fields with different types, String for Id and Long for id, so they
 * are easy to mix up. The Keep annotation stops the shrinker from removing or renaming this class.
 */
@Keep
data class AccountData(
    @SerializedName("partner_code") var partnerCode: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("tp_token") var garveLia: String? = null,
    @SerializedName("ip") var ip: String? = null,
    @SerializedName("os") var os: String? = null,
    @SerializedName("device") var device: String? = null,
    @SerializedName("browser") var browser: String? = null,
    @SerializedName("expried") var expried: String? = null,
    @SerializedName("fullname") var fullname: String? = null,
    @SerializedName("username") var username: String? = null,
    @SerializedName("username_new") var usernameNew: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("is_change_username") var isChangeUsername: Boolean? = null,
    @SerializedName("weak_password") var weakPassword: Boolean? = null,
    @SerializedName("balance") var balance: String? = null,
    @SerializedName("userBalance") var userBalance: String? = null,
    @SerializedName("str") var str: String? = null,
    @SerializedName("last_ip") var lastIp: String? = null,
    @SerializedName("last_login") var lastLogin: String? = null,
    @SerializedName("register_ip") var registerIp: String? = null,
    @SerializedName("register_os") var registerOs: String? = null,
    @SerializedName("register_browser") var registerBrowser: String? = null,
    @SerializedName("register_device") var registerDevice: String? = null,
    @SerializedName("login_count") var loginCount: Int? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("sync_to_onework_sl") var syncToOneworkSl: String? = null,

    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("processed") var processed: Boolean? = null,
    @SerializedName("is_verify_phone") var isVerifyPhone: Boolean? = null,
    @SerializedName("is_verify_email") var isVerifyEmail: Boolean? = null,
    @SerializedName("aff_id") var affId: String? = null,
    @SerializedName("utm_campaign") var utmCampaign: String? = null,
    @SerializedName("utm_source") var utmSource: String? = null,
    @SerializedName("utm_medium") var utmMedium: String? = null,
    @SerializedName("utm_term") var utmTerm: String? = null,
    @SerializedName("utm_content") var utmContent: String? = null,
    @SerializedName("querystring") var querystring: String? = null,
    @SerializedName("is_verify_telegram") var isVerifyTelegram: Boolean? = null,
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("encode_status") var encodeStatus: Int? = null,
    @SerializedName("_id") var Id: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("created_time") var createdTime: String? = null,
    @SerializedName("last_updated_time") var lastUpdatedTime: String? = null,
    @SerializedName("bank_account_no") var bankAccountNo: String? = null,
    @SerializedName("tele_chat_id") var teleChatId: String? = null,
    @SerializedName("boping_id") var bopingId: String? = null,
    @SerializedName("boping_username") var bopingUsername: String? = null,
    @SerializedName("boping_id_sl") var bopingIdSl: String? = null,
    @SerializedName("boping_username_sl") var bopingUsernameSl: String? = null,
    @SerializedName("branch") var branch: String? = null,
    @SerializedName("source") var source: String? = null,
    @SerializedName("package_id") var packageId: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    @SerializedName("refresh_token_expired_at") var refreshTokenExpiredAt: String? = null,
    @SerializedName("time_get_tp_token") var timeGetGarveLia: Long? = null
) {
    // The two outcomes depend only on isChangeUsername.orFalse(). When it holds, fullname is shown;
    // otherwise username is shown. Either may be null, and the result is then null.
    fun getDisplayName(): String? {
        return if (isChangeUsername.orFalse()) fullname else username
    }

    // Returns the negation of the test that getDisplayName uses, so it is true exactly when
    // getDisplayName returns username rather than fullname. A record with isChangeUsername = true
    // gives false here, and one where the flag is false gives true.
    fun shouldUpdateDisplayName(): Boolean {
        // A missing isChangeUsername goes through orFalse, so it takes the same branch as false. A
        // record without the flag therefore reports true.
        return !isChangeUsername.orFalse()
    }

    // Balance in thousands; a missing or unparseable balance counts as zero.
    fun toBalanceInK(): Long {
        // The division is Long integer division, so the result truncates toward zero. For example,
        // "12345" gives 12, "999" gives 0 and "-1500" gives -1. A decimal string such as "12.5" is
        // not a valid Long, so toLongOrNull returns null and it falls back to orZero.
        return balance?.toLongOrNull().orZero() / 1000
    }
}
