/*
 * Value type grouping a stream name, account id, API URL and a nullable token.
 */
package com.lorratec.subscribers

data class Credential
    constructor(
        val streamName: String = "",
        val accountId: String = "",
        val apiUrl: String = "",
        val token: String? = null,
    )
