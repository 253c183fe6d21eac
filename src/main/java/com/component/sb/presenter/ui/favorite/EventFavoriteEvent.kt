/*
 * Serves as the sealed event type parameter of FakeFavoriteManagerViewModel's base view model.
 */
package com.component.sb.presenter.ui.favorite

sealed class EventFavoriteEvent
