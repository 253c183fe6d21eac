@file:JvmName("UserBenefitKt")

package com.component.sb.data.model.promotion

import java.util.ArrayList
import org.json.JSONObject

/**
 * Parses a single promotion item from a JSONObject keyed by numeric indices.
 *
 * @param obj The [JSONObject] containing the promotion item data.
 * @return The parsed [UserBenefit] object.
 */
fun parsePromo(obj: JSONObject): UserBenefit {
    val id = obj.optString("0")

    // Empty strings stand for absent optional values.
    val userId = obj.optString("1").takeIf { it.isNotEmpty() }
    // Unlike userId, a missing expiry stays an empty string instead of null.
    val expiresAt = obj.optString("2")

    val title = obj.optString("3")
    // Missing or non-numeric amounts become 0, as do used and turnover, so 0 is indistinguishable
    // from absent.
    val amount = obj.optLong("4")
    val used = obj.optInt("5")
    val turnover = obj.optLong("6")

    val jArr = obj.optJSONArray("7")
    val tags = if (jArr != null) {
        val length = jArr.length()
        val list = ArrayList<Int>(length)
        // Non-numeric entries become 0, so tags keeps the array's length; a missing "7" gives an
        // empty list.
        for (i in 0 until length) list.add(jArr.optInt(i))
        list
    } else {
        emptyList()
    }

    val scope = obj.optString("8")
    val description = obj.optString("9")
    val extra10 = obj.optString("10").takeIf { it.isNotEmpty() }
    val extra11 = obj.optString("11").takeIf { it.isNotEmpty() }

    return UserBenefit(
        id = id,
        userId = userId,
        expiresAt = expiresAt,
        title = title,
        amount = amount,
        used = used,
        turnover = turnover,
        tags = tags,
        scope = scope,
        description = description,
        extra10 = extra10,
        extra11 = extra11
    )
}

/**
 * Parses a JSONObject into a list of [UserBenefit] objects keyed by numeric indices.
 *
 * @param json The [JSONObject] containing the response data.
 * @return The list of parsed [UserBenefit] objects.
 * @throws org.json.JSONException If the array or one of its objects is missing.
 */
fun parseUserBenefit(json: JSONObject): List<UserBenefit> {
    // One malformed item throws and drops the whole list, not just that item.
    val jArr = json.getJSONArray("0")
    val resultList = ArrayList<UserBenefit>()

    for (i in 0 until jArr.length()) {
        val obj = jArr.getJSONObject(i)
        val benefit = parsePromo(obj)
        resultList.add(benefit)
    }
    return resultList
}
