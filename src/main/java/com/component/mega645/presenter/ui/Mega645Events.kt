/*
 * Event type for Mega645ViewModel, given as BaseViewModel's event parameter.
 */
package com.component.mega645.presenter.ui

sealed class Mega645Events
