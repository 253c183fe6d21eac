package org.cocos2dx.lib

import android.content.Context
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

/**
 * 悬浮按钮封装。
 * 外部只需调用一行添加悬浮按钮，不需要了解任何内部细节。
 */
object FloatingButtonHelper {

    /**
     * 在给定的 FrameLayout 中添加悬浮按钮
     * @param layout 父容器
     * @param ctx Context
     * @param iconUrl 按钮图片 URL，为 null 或空字符串时不加载图片
     * @param onClick 点击「主页」按钮的回调
     */
    @JvmStatic
    @RequiresApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun addFloatingButton(
        layout: FrameLayout,
        ctx: Context,
        iconUrl: String? = null,
        onClick: Runnable,
    ) {
        // Java callers pass a Runnable, which is wrapped into the Kotlin lambda the extension
        // expects. @JvmStatic makes this callable without INSTANCE.
        layout.buildFloatingButton(ctx, iconUrl) { onClick.run() }
    }
}
