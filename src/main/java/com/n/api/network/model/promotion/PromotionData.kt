/*
 * Holds one promotion as parsed by Gson, with each JSON key mapped by SerializedName onto a
 * nullable string, plus four flags for consent, preconditions and loading whose defaults apply
 * when they are not set. getPromotionTitle picks the title to show from the two title fields.
 */
package com.n.api.network.model.promotion

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing the class and its members, which Gson's
 * reflective field mapping relies on.
 */
@Keep
data class PromotionData(
    @SerializedName("id") var id: String? = null,
    @SerializedName("alias") var alias: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("type_description") var typeDescription: String? = null,
    @SerializedName("reward") var reward: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
    @SerializedName("term") var term: String? = null,
    @SerializedName("pc_banner") var pcBanner: String? = null,
    @SerializedName("mobile_banner") var mobileBanner: String? = null,
    @SerializedName("pc_thumb") var pcThumb: String? = null,
    @SerializedName("mobile_thumb") var mobileThumb: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("title_short") var titleShort: String? = null,
    @SerializedName("url") var url: String? = null,

    var consentRequired: Boolean = true,
    var preconditionsSatisfied: Boolean = false,
    var consented: Boolean = false,
    var loadDataIfNeed: Boolean = false
) {
    fun getPromotionTitle(): String {
        // Uses titleShort unless it is null or empty, otherwise title, and turns null into "" so
        // callers always get a string; for example, titleShort "" with title "Spring Sale" gives
        // "Spring Sale".
        return if (titleShort.isNullOrEmpty()) title ?: "" else titleShort ?: ""
    }
}
