/*
 * Adds to a FrameLayout a full-size dark scrim, a hidden sub button and a draggable,
 * semi-transparent main button, then wires their touch and click handling together. A touch
 * listener on the main button moves it with the finger, snaps it to the nearer side edge on
 * release, and turns a short, nearly still touch into a click. That click toggles a menu: the
 * scrim fades in and the sub button appears centered below or above the main button. A scrim tap,
 * a drag past a threshold or a second click hides the menu again. The captured locals
 * isSubButtonVisible, parentWidth and parentHeight are the state these listeners share.
 */
package com.cocos.game

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

fun FrameLayout.buildFloatingButton(ctx: Context, iconUrl: String? = null, onIconClick: () -> Unit) {

    // 🔹 1. Background mờ phía sau
    val scrim = View(ctx).apply {
        setBackgroundColor(Color.BLACK)
        alpha = 0f
        visibility = View.GONE
        // Being clickable, the scrim takes taps on the dimmed area, and its click listener closes
        // the menu.
        isClickable = true
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    addView(scrim)

    // 🔹 2. Main floating button
    val mainFloatingButton = ImageView(ctx).apply {
        if (!iconUrl.isNullOrEmpty()) {
            com.bumptech.glide.Glide.with(ctx)
                .load(iconUrl)
                .placeholder(R.drawable.ic_game_close)
                .into(this)
        } else {
            setImageResource(R.drawable.ic_game_close)
        }
    }

    val buttonSize = mainFloatingButton.resources.getDimensionPixelSize(R.dimen.floating_button_size)
    val subButtonSize = mainFloatingButton.resources.getDimensionPixelSize(R.dimen.sub_button_size)

    val edgeMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24f,
        mainFloatingButton.resources.displayMetrics
    )

    val topExtraMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f,
        mainFloatingButton.resources.displayMetrics
    )

    val params = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
        gravity = Gravity.START or Gravity.TOP
        // The top margin adds both values, so at density 2 it is 24 + 48 = 72 px.
        topMargin = topExtraMargin.toInt() + edgeMargin.toInt()
        bottomMargin = edgeMargin.toInt()
        marginEnd = edgeMargin.toInt()
        marginStart = edgeMargin.toInt()
    }

    mainFloatingButton.alpha = 0.7f
    mainFloatingButton.layoutParams = params

    // 🔹 3. Sub button
    val subButton = ImageView(ctx).apply {
        setImageResource(R.drawable.ic_floating_home)
        layoutParams = FrameLayout.LayoutParams(subButtonSize, subButtonSize)
        // INVISIBLE rather than GONE keeps the view laid out, so its width is known when
        // showSubButton centers it.
        visibility = View.INVISIBLE
        alpha = 0f
        scaleX = 0.5f
        scaleY = 0.5f
        setOnClickListener {
            onIconClick.invoke()
        }
    }
    // Views are added as scrim, sub button, then main button, so both buttons draw above the scrim
    // and still get touches while it is shown.
    addView(subButton)

    // This fades the button to 0.5 once after 2 s; afterwards only the show and hide animations
    // change its alpha, to 1 and 0.7.
    mainFloatingButton.postDelayed({ dimButton(mainFloatingButton) }, 2000)

    // 🔹 Biến lưu vị trí touch
    var dX = 0f
    var dY = 0f
    var downX = 0f
    var downY = 0f
    var parentWidth = 0
    var parentHeight = 0
    var downTime = 0L
    // Both showSubButton and hideSubButton check and flip this flag, so a repeated show or hide
    // does nothing.
    var isSubButtonVisible = false

    // Shows the sub button below the main button when there is room, otherwise above it
    fun showSubButton(
        scrim: View,
        subButtonSize: Int,
        mainFloatingButton: ImageView,
        subButton: ImageView,
        distToBottom: Int,
        margin: Int
    ) {
        if (!isSubButtonVisible) {
            isSubButtonVisible = true
            scrim.visibility = View.VISIBLE
            scrim.animate().alpha(0.5f).setDuration(200).start()

            // For example, with a 40 px sub button and a 32 px margin, the sub button goes below
            // only if at least 72 px remain under the main button.
            val showBelow = distToBottom >= subButtonSize + margin
            val offsetY = if (showBelow) mainFloatingButton.y + mainFloatingButton.height + margin
            else mainFloatingButton.y - subButtonSize - margin

            // For example, a 60 px main button and a 40 px sub button give an x offset of (60 -
            // 40) / 2 = 10 px.
            subButton.x = mainFloatingButton.x + (mainFloatingButton.width - subButton.width) / 2f
            subButton.y = offsetY
            subButton.visibility = View.VISIBLE
            subButton.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start()

            mainFloatingButton.animate().alpha(1f).setDuration(200).start()
        }
    }

    fun hideSubButton(
        scrim: View,
        subButton: ImageView,
        mainFloatingButton: ImageView
    ) {
        if (isSubButtonVisible) {
            isSubButtonVisible = false
            scrim.animate().alpha(0f).setDuration(200).withEndAction { scrim.visibility = View.GONE }.start()
            subButton.animate().alpha(0f).scaleX(0.5f).scaleY(0.5f).setDuration(200)
                .withEndAction { subButton.visibility = View.INVISIBLE }.start()
            mainFloatingButton.animate().alpha(0.7f).setDuration(200).start()
        }
    }

    // 🔹 Lấy kích thước parent layout
    mainFloatingButton.post {
        // This is read in a post after layout, and the drag and snap bounds depend on it; before
        // the post runs, both sizes stay 0.
        parentWidth = (mainFloatingButton.parent as? ViewGroup)?.width ?: 0
        parentHeight = (mainFloatingButton.parent as? ViewGroup)?.height ?: 0
    }

    // 🔹 Khi bấm vào scrim, ẩn menu
    scrim.setOnClickListener {
        hideSubButton(scrim, subButton, mainFloatingButton)
    }

    // 🔹 Khi nhấn vào main button, toggle menu
    mainFloatingButton.setOnClickListener {
        val loc = IntArray(2)
        mainFloatingButton.getLocationOnScreen(loc)
        val y = loc[1]
        val layoutLoc = IntArray(2)
        this@buildFloatingButton.getLocationOnScreen(layoutLoc)
        val relativeY = y - layoutLoc[1]
        // This is the space between the button's bottom edge and this layout's bottom, using
        // screen positions taken relative to this layout.
        val distToBottom = parentHeight - (mainFloatingButton.height + relativeY)
        val margin = dpToPx(16, ctx)

        if (!isSubButtonVisible) {
            showSubButton(scrim, subButtonSize, mainFloatingButton, subButton, distToBottom, margin)
        } else {
            hideSubButton(scrim, subButton, mainFloatingButton)
        }
    }

    // 🔹 Tap + Drag
    mainFloatingButton.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Storing the offset between the view and the finger keeps the button from jumping
                // under the finger when the drag starts.
                dX = v.x - event.rawX
                dY = v.y - event.rawY
                downTime = System.currentTimeMillis()
                downX = event.rawX
                downY = event.rawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val newX = (event.rawX + dX).coerceIn(
                    edgeMargin,
                    parentWidth - v.width - edgeMargin
                )
                val newY = (event.rawY + dY).coerceIn(
                    edgeMargin,
                    parentHeight - v.height - edgeMargin
                )

                v.animate().x(newX).y(newY).setDuration(0).start()

                // Ẩn menu phụ nếu kéo di chuyển quá ngưỡng
                val dx = kotlin.math.abs(event.rawX - downX)
                val dy = kotlin.math.abs(event.rawY - downY)
                val moveThreshold = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f,
                    mainFloatingButton.resources.displayMetrics
                )
                // Distance is measured from the down point, not from the previous move, so a slow
                // drag still hides the menu once it passes 8 dp.
                if (dx > moveThreshold || dy > moveThreshold) {
                    hideSubButton(scrim, subButton, mainFloatingButton)
                }

                true
            }

            MotionEvent.ACTION_UP -> {
                val dt = System.currentTimeMillis() - downTime
                val dx = kotlin.math.abs(event.rawX - downX)
                val dy = kotlin.math.abs(event.rawY - downY)
                val clickThreshold = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f,
                    mainFloatingButton.resources.displayMetrics
                )

                // 🔹 Snap button về biên gần nhất
                val isLeftSide = v.x + v.width / 2 < parentWidth / 2
                // For example, in a 1080 px parent a 120 px button centered at 600 px is right of
                // 540 px, so it snaps to x = 1080 - 120 - edgeMargin.
                val targetX = if (isLeftSide) edgeMargin else parentWidth - v.width - edgeMargin
                val targetY = v.y.coerceIn(
                    edgeMargin,
                    parentHeight - v.height - edgeMargin
                )
                v.animate().x(targetX).y(targetY).setDuration(200).start()

                // A click needs under 8 dp of movement on each axis and under 200 ms. Because the
                // listener returns true, the view does not detect clicks itself, and callOnClick
                // runs the toggle listener directly.
                if (dx < clickThreshold && dy < clickThreshold && dt < 200L) {
                    v.callOnClick()
                }

                true
            }

            else -> false
        }
    }

    addView(mainFloatingButton)
}

// --- Hàm phụ ---
private fun dimButton(mainFloatingButton: ImageView) {
    mainFloatingButton.animate().alpha(0.5f).setDuration(300).start()
}

private fun dpToPx(dp: Int, ctx: Context): Int {
    val density = ctx.resources.displayMetrics.density
    // Truncating toInt means 16 dp at density 2.625 gives 42 px, and a fractional result rounds
    // down.
    return (dp * density).toInt()
}
