/*
 * Marks odds as unchanged, rising or falling; only rising and falling carry SVG icon paths.
 */
package com.component.sb.presenter.components.cardmatch

enum class OddChangeType(val iconPath: String = ""){
    NORMAL(),
    UP(iconPath = "common/ic_odd_up.svg"),
    DOWN(iconPath = "common/ic_odd_down.svg")
}
