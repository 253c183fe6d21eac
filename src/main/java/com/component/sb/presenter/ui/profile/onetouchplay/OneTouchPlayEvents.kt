/*
 * Event type for the one-touch-play view model; it declares no members.
 */
package com.component.sb.presenter.ui.profile.onetouchplay

sealed class OneTouchPlayEvents
