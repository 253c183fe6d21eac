/*
 * Sealed root for widget events, which currently declares no subtypes.
 */
package com.component.rongho.presenter.widget

sealed class RHWidgetEvent {

}
