/*
 * Defines the root type for widget events; no subclasses are declared here.
 */
package com.component.taixiujp.presenter.widget

sealed class TXJPWidgetEvent
