/*
 * A sealed base type for widget events, with no members or nested subtypes.
 */
package com.component.xocdiajp.presenter.ui.widget

sealed class XDJPWidgetEvent {
}
