/*
 * Three update status values: OPTION, MANDATORY and NONE.
 */
package com.n.api.network.model;

public enum UpdateStatusType {
    OPTION,
    MANDATORY,
    NONE
}
