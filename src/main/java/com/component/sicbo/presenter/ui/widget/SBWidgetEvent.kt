/*
 * Sealed root for this widget's events, with no members of its own.
 */
package com.component.sicbo.presenter.ui.widget

public sealed class SBWidgetEvent {
}
