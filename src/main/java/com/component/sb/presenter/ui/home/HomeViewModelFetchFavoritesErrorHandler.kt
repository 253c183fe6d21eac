/*
 * Ignores the favorites-fetch error entirely and just returns Unit.
 */
package com.component.sb.presenter.ui.home

private suspend fun fetchFavoritesErrorHandler(e: Throwable) = Unit
