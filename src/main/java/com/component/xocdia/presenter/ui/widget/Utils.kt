/*
 * Picks the widget history drawable for a BeType.
 */
package com.component.xocdia.presenter.ui.widget

import androidx.annotation.DrawableRes
import com.component.xocdia.R
import com.component.xocdia.data.model.BeType

@DrawableRes
fun BeType?.getWidgetHistoryImageFromBeType(): Int {
	// Null and every value besides the four Red cases fall to ic_xd_widget_4.
	return when (this) {
		BeType.ZeroRed -> R.drawable.ic_xd_widget_0
		BeType.OneRed -> R.drawable.ic_xd_widget_1
		BeType.TwoRed -> R.drawable.ic_xd_widget_2
		BeType.ThreeRed -> R.drawable.ic_xd_widget_3
		else -> R.drawable.ic_xd_widget_4
	}
}
