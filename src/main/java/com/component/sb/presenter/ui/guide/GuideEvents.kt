/*
 * Sealed root for one-off guide events; it declares no subtypes.
 */
package com.component.sb.presenter.ui.guide

sealed class GuideEvents {

}
