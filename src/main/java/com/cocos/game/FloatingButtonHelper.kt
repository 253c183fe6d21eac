package com.cocos.game

import android.content.Context
import android.widget.FrameLayout

/**
 * 🔹 API đơn giản để thêm floating button.
 */
object FloatingButtonHelper {

    /**
     * Thêm floating button có icon & chức năng kéo-thả.
     * @param layout FrameLayout cha
     * @param ctx Context
     * @param iconUrl URL icon hiển thị
     * @param onClick Runnable xử lý click (không trả về)
     */
    @JvmStatic
    fun addFloatingButton(layout: FrameLayout, ctx: Context, iconUrl: String? = null, onClick: Runnable) {
        // 🔹 Gọi hàm Kotlin gốc
        layout.buildFloatingButton(ctx, iconUrl) {
            // 🔹 Khi click, gọi Runnable.run() của Java
            onClick.run()
        }
    }
}
