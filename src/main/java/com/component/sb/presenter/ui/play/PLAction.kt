/*
 * Actions that check or remove one item by its Long key, or remove all items at once.
 */
package com.component.sb.presenter.ui.play

sealed class PLAction{
    sealed class Internal : PLAction()
    data class OnChecked(val key:Long) : PLAction()
    data class OnRemoveItem(val key:Long) : PLAction()
    data object OnRemoveAll : PLAction()
}
