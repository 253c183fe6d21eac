/*
 * Sealed root for promotion events, so its subclasses must share this package and module.
 */
package com.component.sb.presenter.ui.profile.promotion

sealed class NPromotionEvents
