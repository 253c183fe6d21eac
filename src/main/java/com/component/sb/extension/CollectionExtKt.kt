package com.component.sb.extension

import com.component.sb.data.model.event.League

/**
 * Returns the receiver list itself with its order unchanged.
 */
fun MutableList<League>.sortWithPriority(): MutableList<League> {
    return this
}
