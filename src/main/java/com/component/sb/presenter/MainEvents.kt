/*
 * Sealed event type whose only case asks to navigate back.
 */
package com.component.sb.presenter

sealed class MainEvents {
    data object NavigateBack : MainEvents()
}
