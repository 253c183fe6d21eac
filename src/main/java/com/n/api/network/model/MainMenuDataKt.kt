/*
 * Keeps only active entries whose position_point parses as an integer, sorted ascending by that
 * number.
 */
@file:JvmName("MainMenuDataKt")

package com.n.api.network.model

fun List<MainMenuData>.filterAndSortMenu(): List<MainMenuData> {
    return this.filter {
        it.status == "active" && it.position_point?.toIntOrNull() != null
    }.sortedBy {
        it.position_point?.toIntOrNull()
    }
}
