/*
 * A private suspend function that does nothing and returns Unit.
 */
package com.component.sb.presenter.ui.home

private suspend fun homeViewModelNoOp() = Unit
