package com.component.sb.presenter.components.icon

/** The two states of a StateIconView; [value] is true when selected. */
enum class StateIcon(val value: Boolean) {
    Selected(true),
    Unselected(false),
}
