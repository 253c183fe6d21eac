/*
 * The event type for Power655ViewModel; it declares no subclasses.
 */
package com.component.mega655.presenter.ui

sealed class Power655Events {
}
