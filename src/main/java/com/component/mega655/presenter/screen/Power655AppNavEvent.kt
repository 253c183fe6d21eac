/*
 * One-shot events that the view model emits for the navigation graph.
 */
package com.component.mega655.presenter.screen

sealed class Power655AppNavEvent
{
    data object DisplayDeposit: Power655AppNavEvent()
}
