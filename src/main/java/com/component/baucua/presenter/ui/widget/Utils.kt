/*
 * Maps each BeType to the drawable resource ID for its widget image; the when is exhaustive, so a
 * new BeType value needs a branch here to compile.
 */
package com.component.baucua.presenter.ui.widget

import androidx.annotation.DrawableRes
import com.component.baucua.R
import com.component.baucua.data.model.BeType

@DrawableRes
internal fun getWidgetImageFromBeType(beType: BeType): Int {
    return when (beType) {
        BeType.Crab -> R.drawable.ic_bc_widget_crab
        BeType.Chicken -> R.drawable.ic_bc_widget_chicken
        BeType.Deer -> R.drawable.ic_bc_widget_deer
        BeType.Fish -> R.drawable.ic_bc_widget_fish
        BeType.Gourd -> R.drawable.ic_bc_widget_groud
        BeType.Shrimp -> R.drawable.ic_bc_widget_shrimp
    }
}
