/*
 * Holds a user's name, uuid and balance, with the balance stored as a Double.
 */
package com.component.common.data.model

data class UserInfo(
    val username: String,
    val uuid: String,
    val balance: Double,
)
