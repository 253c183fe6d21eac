/*
 * Returns the receiver list itself, unchanged, in its existing order.
 */
@file:JvmName("CollectionExtKt")

package com.component.sb.extension

import com.component.sb.data.model.event.League

fun List<League>.sortWithPriority(): List<League> {
    return this
}
