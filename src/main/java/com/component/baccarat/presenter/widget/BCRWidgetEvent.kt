/*
 * Declares the sealed base type for events of the baccarat widget.
 */
package com.component.baccarat.presenter.widget

sealed class BCRWidgetEvent
