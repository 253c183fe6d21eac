/*
 * Actions the Power655 navigation view model accepts; only DisplayDeposit exists.
 */
package com.component.mega655.presenter.screen

sealed class Power655AppNavAction
{
    data object DisplayDeposit: Power655AppNavAction()
}
