/*
 * Closed base type for PL events, declaring no members and no nested subtypes.
 */
package com.component.sb.presenter.ui.play

sealed class PLEvent {

}
