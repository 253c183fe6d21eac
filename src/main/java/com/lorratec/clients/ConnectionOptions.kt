package com.lorratec.clients

/**
 * Defines the options use for this connection
 */
data class ConnectionOptions(val autoReconnect: Boolean)
