/*
 * Lists the kinds of errors, with NONE meaning that no error applies, and parses an error kind
 * from its name.
 */
package com.component.common.data.model

enum class TypeError {
    USER_BLOCKED,
    CODE_SERVER_ERROR,
    TOKEN_CONFLICT,
    USER_REMOVED,
    ROOM_REMOVED,
    ROOM_BLOCKED,
    WRONG_CREDENTIALS,
    USER_WITHOUT_FULL_NAME,
    TOO_MANY_SESSIONS,
    TRANSACTION_PROHIBITED,
    NOT_ENOUGH_BALANCE,
    INSUFFICIENT_BALANCE,
    MESSAGE_LENGTH_EXCEEDED,
    BLANK_MESSAGE,
    RATE_LIMIT_EXCEEDED,
    SPAM_DETECTED,
    INAPPROPRIATE_CONTENT,
    CHAT_DISABLED,
    MAINTENANCE,

    NONE;

    companion object {
        /**
         * Compares exact, case-sensitive constant names, so "USER_BLOCKED" matches, but
         * "user_blocked" or any unknown text gives NONE.
         */
        fun toTypeError(type: String): TypeError {
            return entries.firstOrNull { it.toString() == type } ?: NONE
        }
    }
}
