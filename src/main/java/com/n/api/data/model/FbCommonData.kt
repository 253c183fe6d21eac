/*
 * Holds text, image and button labels for a notice; only the title and content have non-empty
 * defaults.
 */
package com.n.api.data.model

import androidx.annotation.Keep

@Keep
data class FbCommonData(
    val title: String = "Không thể vào game".uppercase(),
    val content: String = "Bạn đang sử dụng khuyến mãi không thể chơi được game này!",
    val imgUrl: String = "",
    val accessExpiredType: String = "", // Loại mã bị hết lượt truy cập
    val primaryText: String = "",
    val negativeText: String = "",
)
