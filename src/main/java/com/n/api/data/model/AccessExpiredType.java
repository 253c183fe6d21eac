/*
 * Two ways access can lapse: ExpiredSessionLogin or ExpiredToken.
 */
package com.n.api.data.model;

public enum AccessExpiredType {
    ExpiredSessionLogin,
    ExpiredToken
}
