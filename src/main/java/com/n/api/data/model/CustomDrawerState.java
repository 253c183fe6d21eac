/*
 * Two drawer states, Opened and Closed; the trailing comma is legal.
 */
package com.n.api.data.model;

public enum CustomDrawerState {
    Opened,
    Closed,
}
