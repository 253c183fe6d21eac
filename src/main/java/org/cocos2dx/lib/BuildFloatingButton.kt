/*
 * Adds to the receiving FrameLayout a full-size black scrim, a hidden "home" sub-button and a
 * draggable, semi-transparent main button, stacked in that order. Tapping the main button toggles
 * an expanded state: the scrim fades in, the sub-button is placed below or above the main button
 * and pops in, and the main button turns opaque. Tapping the scrim, tapping the main button again,
 * or dragging past 8dp collapses it again. All state (expanded flag, drag offsets, parent size)
 * lives in local variables captured by the listener closures of one call.
 */
package org.cocos2dx.lib

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.bumptech.glide.Glide

import kotlin.math.abs

/**
 * 构建悬浮按钮并放入容器（接收者为目标 FrameLayout，悬浮按钮将以子 View 形式添加进去）。
 *
 * @param ctx         Context，用于创建 View、获取 Resources 和 DisplayMetrics。
 * @param iconUrl     可选的图标 URL，为 null 或空串时不加载图片。
 * @param onIconClick 点击"返回主页"副按钮时的回调。
 */
@SuppressLint("ClickableViewAccessibility")
@RequiresApi(17)
fun FrameLayout.buildFloatingButton(ctx: Context, iconUrl: String? = null, onIconClick: () -> Unit) {
    // 黑色遮罩层：初始完全透明，展开子按钮时铺满全屏拦截触摸，点击遮罩则收起子按钮
    val scrim = View(ctx).apply {
        setBackgroundColor(0xFF000000.toInt())
        alpha = 0f
        visibility = View.GONE
        // Being clickable makes the scrim consume touches while visible, so views under it get
        // none while the sub-button is shown; while GONE it takes no touches at all.
        isClickable = true
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    // Added first so the home button and main button, added later, draw above the scrim.
    addView(scrim)
    // 悬浮按钮主体，半透明图片
    val floatingButton = ImageView(ctx).apply {
        // Glide loads only a non-empty URL; otherwise the ImageView shows the placeholder.
        if (iconUrl != null && iconUrl.isNotEmpty()) {
            // The load is asynchronous, so the placeholder drawable is shown until Glide delivers
            // the image.
            Glide.with(ctx).load(iconUrl)
                .placeholder(R.drawable.ic_fabe_floating_button)
                .into(this)
        } else {
            setImageResource(R.drawable.ic_fabe_floating_button)
        }
        // 主按钮尺寸（px），从资源文件读取
        val buttonSize = resources.getDimensionPixelSize(R.dimen.floating_button_size)
        // 副按钮（返回主页）尺寸（px），从资源文件读取
        val subButtonSize = resources.getDimensionPixelSize(R.dimen.sub_button_size)
        // 距边 24dp 转为像素
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics
        )
        // 距顶 12dp 转为像素
        val topOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics
        )
        val params = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
            // 固定起点为左上角
            gravity = Gravity.START or Gravity.TOP
            // The top margin stacks the 12dp offset on the 24dp margin, e.g. 24px + 48px = 72px at
            // density 2.
            topMargin = topOffset.toInt() + margin.toInt()
            bottomMargin = margin.toInt()
            marginEnd = margin.toInt()
            marginStart = margin.toInt()
        }
        // 0.7 is the idle opacity that every collapse path restores; a delayed animation lowers it
        // to 0.5 two seconds after creation.
        alpha = 0.7f
        layoutParams = params
        // "返回主页"副按钮
        val homeButton = ImageView(ctx).apply {
            setImageResource(R.drawable.ic_fabe_floating_home)
            layoutParams = FrameLayout.LayoutParams(subButtonSize, subButtonSize)
            // INVISIBLE, unlike GONE, keeps the sub-button in layout, so its width is already
            // measured when the main button centers it; alpha 0 and scale 0.5 are the start values
            // of the pop-in animation.
            visibility = View.INVISIBLE
            alpha = 0f
            scaleX = 0.5f; scaleY = 0.5f
            // Tapping the home button only runs the callback; it does not collapse the expanded
            // state.
            setOnClickListener { onIconClick() }
        }
        // 副按钮添加到遮罩之上
        this@buildFloatingButton.addView(homeButton)
        // 2 秒后降到 0.5 透明度
        postDelayed({ animate().alpha(0.5f).setDuration(300).start() }, 2000)
        // 拖拽状态：dX/dY 记录按手指按下时相对于 View 左上角的偏移
        // downX/downY 记录按下时的屏幕位置，用于区分拖拽和点击
        // downTime 记录按下时间，用于区分长按和点击
        var dX = 0f; var dY = 0f; var downX = 0f; var downY = 0f; var downTime = 0L
        // 延迟到消息队列中执行再读取父容器宽高，避免读到 0
        var parentWidth = 0; var parentHeight = 0
        // The posted block runs after the current layout pass; these two values are read only here
        // and reused by every later click and drag.
        post {
            // 父容器宽度，边界约束用
            parentWidth = (parent as? ViewGroup)?.width ?: 0
            // 父容器高度，边界约束用
            parentHeight = (parent as? ViewGroup)?.height ?: 0
        }
        // 副按钮显示/隐藏标志
        var isSubButtonVisible = false
        // 点击遮罩收起副按钮
        scrim.setOnClickListener {
            // The guard makes a scrim tap that arrives while already collapsing do nothing.
            if (isSubButtonVisible) {
                isSubButtonVisible = false
                scrim.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction { scrim.visibility = View.GONE }
                    .start()
                // The home button is hidden only in the end action, so it stays visible during its
                // 200ms shrink and fade.
                homeButton.animate()
                    .alpha(0f)
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(200)
                    .withEndAction { homeButton.visibility = View.INVISIBLE }
                    .start()
                animate()
                    .alpha(0.7f)
                    .setDuration(200)
                    .start()
            }
        }
        // 点击主按钮：展开/收起副按钮
        setOnClickListener {
            // 在悬浮按钮下方（空间足够时）或上方弹出"主页"按钮
            // 1. 悬浮按钮屏幕 Y 坐标
            val floatingScreenCoordinate = IntArray(2)
            getLocationOnScreen(floatingScreenCoordinate)
            val floatingY = floatingScreenCoordinate[1]
            // 2. 父容器屏幕 Y 坐标
            val parentScreenCoordinate = IntArray(2)
            this@buildFloatingButton.getLocationOnScreen(parentScreenCoordinate)
            // Subtracting the parent's screen Y converts the button's screen position into
            // parent-relative coordinates for the space-below calculation.
            val parentY = parentScreenCoordinate[1]
            // 3. 按钮下方到父容器底部还剩多少空间
            val spaceBelow = parentHeight - (floatingY - parentY + height)
            // 4. 间距 16dp
            val safeMargin = dpToPx(16, ctx)
            // Example: parentHeight 1000, button top 700 inside the parent, height 120 gives
            // spaceBelow 180; with a 96px sub-button and a 32px margin (16dp at density 2), 128 ≤
            // 180, so the sub-button goes below.
            if (!isSubButtonVisible) {
                // 弹出副按钮：显示遮罩 → 副按钮从小放大淡入 → 主按钮完全不透明
                isSubButtonVisible = true
                // 立即显示遮罩
                scrim.visibility = View.VISIBLE
                // 0.5 alpha on solid black gives a half-dark overlay.
                scrim.animate().alpha(0.5f).setDuration(200).start()
                // 若底部空隙足够容纳副按钮则放在下方，否则放在上方
                // 副按钮 Y 坐标（主按钮上方或下方）
                val subButtonY = if (spaceBelow >= subButtonSize + safeMargin) {
                    // 下方放得下
                    y + height + safeMargin
                } else {
                    // 否则放上方
                    y - subButtonSize - safeMargin
                }
                // 副按钮 X 坐标，与主按钮水平居中对齐
                val subButtonX = x + (width - homeButton.width) / 2f
                // Centering example: main width 120, sub width 96, so the sub-button sits 12px
                // right of the main button's x.
                homeButton.x = subButtonX
                homeButton.y = subButtonY
                homeButton.visibility = View.VISIBLE
                homeButton.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(200)
                    .start()
                // 主按钮恢复完全不透明
                animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            } else {
                // 收起副按钮并撤销视觉变化
                isSubButtonVisible = false
                // 遮罩淡出，200ms 后真正隐藏
                // 副按钮缩小淡出，动画结束后隐藏 View
                scrim.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction { scrim.visibility = View.GONE }
                    .start()
                // The same three-part collapse (scrim, home button, main alpha) also appears in
                // the scrim listener and in the drag branch, so a change to one should be made in
                // all three.
                homeButton.animate()
                    .alpha(0f)
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(200)
                    .withEndAction { homeButton.visibility = View.INVISIBLE }
                    .start()
                // 主按钮恢复 0.7 透明度
                animate()
                    .alpha(0.7f)
                    .setDuration(200)
                    .start()
            }
        }
        // 拖拽和点击处理
        setOnTouchListener { touchedView, event ->
            when (event.action) {
                // Returning true claims the whole gesture, so the view's own click detection never
                // runs, and taps are detected by hand in ACTION_UP; dX/dY keep the button's offset
                // from the finger constant while dragging.
                MotionEvent.ACTION_DOWN -> {
                    // ACTION_DOWN：记录触摸偏移、起点和按下时间
                    dX = touchedView.x - event.rawX
                    dY = touchedView.y - event.rawY
                    downTime = System.currentTimeMillis()
                    downX = event.rawX
                    downY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // ACTION_MOVE：根据手指移动计算新位置，同时约束在边界内
                    val newX = (event.rawX + dX).coerceIn(margin, parentWidth.toFloat() - touchedView.width - margin)
                    val newY = (event.rawY + dY).coerceIn(margin, parentHeight.toFloat() - touchedView.height - margin)
                    // A zero-duration animation moves the button at once to the finger position.
                    touchedView.animate().x(newX).y(newY).setDuration(0).start()
                    // 拖拽移动 > 8dp 时收起副按钮
                    val distX = abs(event.rawX - downX)
                    val distY = abs(event.rawY - downY)
                    val threshold = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    )
                    // Distance is measured from the down point, not from the previous move, so one
                    // drift past 8dp collapses the sub-button even if the finger returns.
                    if (distX > threshold || distY > threshold) {
                        if (isSubButtonVisible) {
                            isSubButtonVisible = false
                            scrim.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .withEndAction { scrim.visibility = View.GONE }
                                .start()
                            homeButton.animate()
                                .alpha(0f)
                                .scaleX(0.5f)
                                .scaleY(0.5f)
                                .setDuration(200)
                                .withEndAction { homeButton.visibility = View.INVISIBLE }
                                .start()
                            animate()
                                .alpha(0.7f)
                                .setDuration(200)
                                .start()
                        }
                    }
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // ACTION_UP：区分点击和拖拽
                    // 1. 计算手指水平移动距离
                    val finalDistX = abs(event.rawX - downX)
                    // 2. 计算手指垂直移动距离
                    val finalDistY = abs(event.rawY - downY)
                    // 3. 转换移动阈值
                    val threshold = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        resources.displayMetrics
                    )
                    // 4. 计算触摸时长
                    val duration = System.currentTimeMillis() - downTime
                    // 释放时自动吸附最近边缘（左/右）
                    val midPoint = parentWidth / 2
                    // 5. targetX：按按钮中心所在半边，吸附到左或右边缘（留出 margin）
                    val targetX = if (touchedView.x + touchedView.width / 2 < midPoint) margin
                                   else parentWidth - touchedView.width - margin
                    // 6. targetY：将 y 约束在上下边界内（留出 margin）
                    val targetY = touchedView.y.coerceIn(margin, parentHeight.toFloat() - touchedView.height - margin)
                    // The button snaps to the nearer side by its center, e.g. midpoint 540, x 600,
                    // width 120: center 660 ≥ 540, so targetX = 1080 − 120 − 48 = 912; y is only
                    // clamped.
                    touchedView.animate().x(targetX).y(targetY).setDuration(200).start()
                    // 距离 < 8dp 且时长 < 200ms → 当作单击
                    if (finalDistX < threshold && finalDistY < threshold && duration < 200) {
                        // A tap is a touch that moved under 8dp on both axes and lasted under
                        // 200ms; a longer press without movement neither toggles nor clicks, and
                        // the snap animation starts in either case.
                        touchedView.callOnClick()
                    }
                    true
                }
                else -> false
            }
        }
    }
    addView(floatingButton)
}

/**
 * toInt truncates toward zero, e.g. 16dp at density 1.5 gives exactly 24, but 1dp at 1.5 gives 1.
 */
private fun dpToPx(dp: Int, context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
