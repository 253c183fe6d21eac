package com.component.sicbo.network.response

import com.google.gson.annotations.SerializedName

/**
 * The multiplier of each bet type in a round; an absent bet type stays null. The keys are the bet
 * names of BeType.getBeName; a single-face bet has one key per count of dice showing the face
 * ("dice:<face>:<count>").
 */
data class MultipliersResponse(
    @SerializedName("big")
    val big: Long? = null,
    @SerializedName("dice:1:1")
    val dice11: Long? = null,
    @SerializedName("dice:1:2")
    val dice12: Long? = null,
    @SerializedName("dice:1:3")
    val dice13: Long? = null,
    @SerializedName("dice:2:1")
    val dice21: Long? = null,
    @SerializedName("dice:2:2")
    val dice22: Long? = null,
    @SerializedName("dice:2:3")
    val dice23: Long? = null,
    @SerializedName("dice:3:1")
    val dice31: Long? = null,
    @SerializedName("dice:3:2")
    val dice32: Long? = null,
    @SerializedName("dice:3:3")
    val dice33: Long? = null,
    @SerializedName("dice:4:1")
    val dice41: Long? = null,
    @SerializedName("dice:4:2")
    val dice42: Long? = null,
    @SerializedName("dice:4:3")
    val dice43: Long? = null,
    @SerializedName("dice:5:1")
    val dice51: Long? = null,
    @SerializedName("dice:5:2")
    val dice52: Long? = null,
    @SerializedName("dice:5:3")
    val dice53: Long? = null,
    @SerializedName("dice:6:1")
    val dice61: Long? = null,
    @SerializedName("dice:6:2")
    val dice62: Long? = null,
    @SerializedName("dice:6:3")
    val dice63: Long? = null,
    @SerializedName("even")
    val even: Long? = null,
    @SerializedName("odd")
    val odd: Long? = null,
    @SerializedName("pair:12")
    val pair12: Long? = null,
    @SerializedName("pair:13")
    val pair13: Long? = null,
    @SerializedName("pair:14")
    val pair14: Long? = null,
    @SerializedName("pair:15")
    val pair15: Long? = null,
    @SerializedName("pair:16")
    val pair16: Long? = null,
    @SerializedName("pair:23")
    val pair23: Long? = null,
    @SerializedName("pair:24")
    val pair24: Long? = null,
    @SerializedName("pair:25")
    val pair25: Long? = null,
    @SerializedName("pair:26")
    val pair26: Long? = null,
    @SerializedName("pair:34")
    val pair34: Long? = null,
    @SerializedName("pair:35")
    val pair35: Long? = null,
    @SerializedName("pair:36")
    val pair36: Long? = null,
    @SerializedName("pair:45")
    val pair45: Long? = null,
    @SerializedName("pair:46")
    val pair46: Long? = null,
    @SerializedName("pair:56")
    val pair56: Long? = null,
    @SerializedName("points:4")
    val point4: Long? = null,
    @SerializedName("points:5")
    val point5: Long? = null,
    @SerializedName("points:6")
    val point6: Long? = null,
    @SerializedName("points:7")
    val point7: Long? = null,
    @SerializedName("points:8")
    val point8: Long? = null,
    @SerializedName("points:9")
    val point9: Long? = null,
    @SerializedName("points:10")
    val point10: Long? = null,
    @SerializedName("points:11")
    val point11: Long? = null,
    @SerializedName("points:12")
    val point12: Long? = null,
    @SerializedName("points:13")
    val point13: Long? = null,
    @SerializedName("points:14")
    val point14: Long? = null,
    @SerializedName("points:15")
    val point15: Long? = null,
    @SerializedName("points:16")
    val point16: Long? = null,
    @SerializedName("points:17")
    val point17: Long? = null,
    @SerializedName("s_pair:1")
    val spair1: Long? = null,
    @SerializedName("s_pair:2")
    val spair2: Long? = null,
    @SerializedName("s_pair:3")
    val spair3: Long? = null,
    @SerializedName("s_pair:4")
    val spair4: Long? = null,
    @SerializedName("s_pair:5")
    val spair5: Long? = null,
    @SerializedName("s_pair:6")
    val spair6: Long? = null,
    @SerializedName("s_triple:1")
    val striple1: Long? = null,
    @SerializedName("s_triple:2")
    val striple2: Long? = null,
    @SerializedName("s_triple:3")
    val striple3: Long? = null,
    @SerializedName("s_triple:4")
    val striple4: Long? = null,
    @SerializedName("s_triple:5")
    val striple5: Long? = null,
    @SerializedName("s_triple:6")
    val striple6: Long? = null,
    @SerializedName("small")
    val small: Long? = null,
    @SerializedName("triple")
    val triple: Long? = null
)
