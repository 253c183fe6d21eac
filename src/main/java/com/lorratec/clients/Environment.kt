package com.lorratec.clients

// Websocket url and token used to connect
data class Environment(val websocketUrl: String, val jwt: String)
