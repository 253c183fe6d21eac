/*
 * Sealed root type for this widget's events, with no members of its own.
 */
package com.component.baucua.presenter.ui.widget

sealed class BCWidgetEvent {
}
