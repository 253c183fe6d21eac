/*
 * Sealed event root type whose body declares no members or nested subclasses.
 */
package com.component.xocdia.presenter.ui.widget

sealed class XDWidgetEvent {

}
