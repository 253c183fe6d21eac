/*
 * Password reset channels: EMAIL or TELEGRAM.
 */
package com.n.api.data.model.request;

public enum ResetPasswordType {
    EMAIL,
    TELEGRAM
}
