/*
 * Two ways a rule value is expressed: PERCENT or AMOUNT.
 */
package com.n.api.network.model.event;

public enum RuleType {
    PERCENT, AMOUNT
}
