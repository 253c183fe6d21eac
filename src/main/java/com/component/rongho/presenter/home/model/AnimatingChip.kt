/*
 * Describes one moving chip: its id, icon string, bet type and x/y offsets.
 */
package com.component.rongho.presenter.home.model

import com.component.rongho.data.manager.model.BeType

data class AnimatingChip(val id: Long, val iconRes: String, val beType: BeType, val dx: Int, val dy: Int)
