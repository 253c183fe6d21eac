/*
 * Wraps a list and an integer selector as a one-argument function. Invoking it with kind 0 through
 * 8 passes the list and the cast argument to one of nine external functions and returns that
 * function's result. Any other kind paints gradient rectangles onto a DrawScope and returns Unit.
 * The argument must have the type the chosen branch casts to (LazyListScope, Int or DrawScope), or
 * the cast throws ClassCastException.
 */
package com.component.baucua.presenter.ui.bottomdetails.components

import app.compose.modifiers.GradientType
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Runs the body selected by [kind] with [items] and the given receiver.
internal class BottomDetailsDispatcher(
    val items: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The result is whatever the chosen branch returns, so callers must know which kind they built
     * to interpret it.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return com.component.baucua.presenter.ui.bottomdetails.components.addHistoryItems(
                items,
                value as LazyListScope
            )
            // Unlike the other delegating branches, this one passes the receiver first and expects
            // an Int rather than a scope.
            1 -> return com.component.common.ui.bottomdetails.chat.messageKey(
                value as Int,
                items
            )
            2 -> return com.component.ldst.presenter.ui.home.drawSelectIndicator(
                items,
                value as DrawScope
            )
            3 -> return com.component.lodemd5.presenter.ui.home.drawSelectionIndicator(
                items,
                value as DrawScope
            )
            4 -> return com.component.mega645.presenter.ui.home.component.buildLoadingItems(
                items,
                value as LazyListScope
            )
            5 -> return com.component.mega655.presenter.ui.home.component.populateLoadingItems(
                items,
                value as LazyListScope
            )
            6 -> return com.component.sicbo.presenter.ui.home.bottom_layout.populateStatisticItems(
                items,
                value as LazyListScope
            )
            7 -> return com.component.xocdia.presenter.ui.home.component.buildItems(
                items,
                value as LazyListScope
            )
            8 -> return com.component.xocdiajp.presenter.ui.home.component.populateSecondStatisticRows(
                items,
                value as LazyListScope
            )
            else -> {
                // This branch handles every kind outside 0–8, negative values included.
                val scope = value as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                // Each item fills the whole area in list order, so later items paint over earlier
                // ones, and an empty list draws nothing.
                for ((index, item) in items.withIndex()) {
                    // Every item must be a Pair of GradientType and List<Color>, or these casts
                    // throw.
                    val stop = item as Pair<*, *>
                    val gradientType = stop.first as GradientType
                    @Suppress("UNCHECKED_CAST")
                    val colors = stop.second as List<Color>
                    val brush = when (gradientType) {
                        GradientType.LINEAR -> Brush.horizontalGradient(colors)
                        GradientType.VERTICAL -> Brush.verticalGradient(colors)
                        // Radial placement depends on the item's index, not on the pair: indexes 0
                        // to 2 have fixed layouts and later ones are centred.
                        GradientType.RADIAL -> when (index) {
                            // For a 200×100 area, the centre is (30.4, 50) and the radius is
                            // max(169.6, 92.19) = 169.6.
                            0 -> Brush.radialGradient(
                                colors = colors,
                                center = Offset(x = width * 0.1520f, y = height * 0.5000f),
                                radius = maxOf(width * 0.8480f, height * 0.9219f),
                            )
                            // For 200×100, the centre is (100, 0) on the top edge and the radius
                            // is 100.
                            1 -> Brush.radialGradient(
                                colors = colors,
                                center = Offset(x = width * 0.5000f, y = 0f),
                                radius = maxOf(width, height) * 0.5f,
                            )
                            // For 200×100, the centre is (26.9, 100) on the bottom edge and the
                            // radius is max(76.76, 88.28) = 88.28.
                            2 -> Brush.radialGradient(
                                colors = colors,
                                center = Offset(x = width * 0.1345f, y = height),
                                radius = maxOf(width * 0.3838f, height * 0.8828f),
                            )
                            else -> Brush.radialGradient(
                                colors = colors,
                                center = Offset(width / 2f, height / 2f),
                                radius = maxOf(width, height) / 2f,
                            )
                        }
                    }
                    // The rectangle starts at the default top-left origin and covers the full
                    // scope size.
                    scope.drawRect(
                        brush = brush,
                        size = scope.size,
                    )
                }
                return Unit
            }
        }
    }
}
