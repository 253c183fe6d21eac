/*
 * Pairs a username with a Double balance, and carries no serialization annotations.
 */
package com.component.lodemd5.data.model

data class UserInfo(
    val username: String,
    val balance: Double
)
