/*
 * Immutable sealed base type for home events; it declares no subtypes.
 */
package com.component.sb.presenter.ui.home.v2

import androidx.compose.runtime.Immutable

@Immutable
sealed class HomeEvent {
}
