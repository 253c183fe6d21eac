/*
 * Tags a selection as H, A or D. H passes no code, so its type falls back to the default 0.
 */
package com.component.sb.presenter.ui.becomponent.model

enum class SelectionType(val type: Int = 0) {
    H,
    A(1),
    D(2);
}
