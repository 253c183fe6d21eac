/*
 * Lets a floating view be dragged and snaps it to the nearer side edge on release, telling a short
 * tap apart from a drag. On down it stores the finger offset, the time and the raw position in
 * shared Ref holders, which move and up read later, so a down must come first. Move keeps the view
 * inside the margins and, past 8 dp of travel on either axis, hands visibleFlag and the views to
 * AppStateHolder.onDragBeyondSlop. Up animates to an edge and fires a click only for a short,
 * still press.
 */
package app.webview

import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.overlay.AppStateHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DraggableTouchListener(
    private val touchOffsetX: Ref.FloatRef,
    private val touchOffsetY: Ref.FloatRef,
    private val downTime: Ref.LongRef,
    private val downRawX: Ref.FloatRef,
    private val downRawY: Ref.FloatRef,
    private val margin: Float,
    private val screenWidth: Ref.IntRef,
    private val screenHeight: Ref.IntRef,
    private val imageView: ImageView,
    private val screenHeight2: Float,
    private val visibleFlag: Ref.BooleanRef,
    private val view: View,
    private val imageView2: ImageView
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Offset from the finger to the view's corner, so the view keeps its grip point
                // instead of jumping its corner under the finger.
                touchOffsetX.element = view.x - event.rawX
                touchOffsetY.element = view.y - event.rawY
                downTime.element = System.currentTimeMillis()
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Clamped to [margin, screenWidth - view.width - margin]; with width 1080, view
                // 100 and margin 16 the range is 16..964. coerceIn needs a non-empty range.
                val newX = (event.rawX + touchOffsetX.element)
                    .coerceIn(margin, screenWidth.element - view.width - margin)

                val newY = (event.rawY + touchOffsetY.element)
                    .coerceIn(margin, screenHeight.element - view.height - margin)

                view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start()

                val deltaX = abs(event.rawX - downRawX.element)
                val deltaY = abs(event.rawY - downRawY.element)
                // 8 dp in pixels; at density 2.75 this is 22 px.
                val touchSlop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, imageView.resources.displayMetrics
                )
                if (deltaX > touchSlop || deltaY > touchSlop) {
                    // Runs on every move event beyond the slop, not only the first one.
                    AppStateHolder.onDragBeyondSlop(visibleFlag, this.view, imageView2, imageView)
                    return true
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                val clickDuration = System.currentTimeMillis() - downTime.element
                val deltaX = abs(event.rawX - downRawX.element)
                val deltaY = abs(event.rawY - downRawY.element)
                val touchSlop = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 8f, imageView.resources.displayMetrics
                )

                val middleX = screenWidth.element / 2
                // Snaps to the side holding the view's centre: screen 1080, view at x 400 with
                // width 100 gives centre 450 < 540, so x becomes margin.
                val finalX = if (view.x + view.width / 2 < middleX) margin else (screenWidth.element - view.width - margin)
                // Vertical position is kept but floored at screenHeight2 + margin, a different
                // bound from the one used during move.
                val finalY = view.y.coerceIn(screenHeight2 + margin, screenHeight.element - view.height - margin)

                view.animate()
                    .x(finalX)
                    .y(finalY)
                    .setDuration(200)
                    .start()

                // A tap needs under 8 dp of movement on both axes and under 200 ms; the snap
                // animation still starts first.
                if (deltaX < touchSlop && deltaY < touchSlop && clickDuration < 200) {
                    view.callOnClick()
                }

                return true
            }

            else -> return false
        }
    }
}
