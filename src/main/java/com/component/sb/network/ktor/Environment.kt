/*
 * Lists the backend deployments; each entry bundles the REST base URL, the websocket hosts and an
 * agent identifier.
 */
package com.component.sb.network.ktor

/**
 * voltaWssEndpoint and chatWssEndpoint default to empty; the chat URLs end in access_token=, so a
 * token is appended straight onto the string.
 */
enum class Environment(
    val baseEndpoint: String,
    val wssEndpoint: String,
    val voltaWssEndpoint: String = "",
    val chatWssEndpoint: String = "",
    val agentId: String,
) {
    STAGING(
        baseEndpoint = "https://api-stg.stage.example",
        wssEndpoint = "wss://app-stg.stage.example",
        voltaWssEndpoint = "wss://games-stg.stage.example",
        chatWssEndpoint = "wss://chat-stg.stage.example/chatapp/websocket/chatroom?access_token=",
        agentId = "25"
    ),
    PROD(
        baseEndpoint = "https://api.prod.example",
        wssEndpoint = "wss://app.prod.example",
        voltaWssEndpoint = "wss://games.prod.example/",
        chatWssEndpoint = "wss://chat.prod.example/chatapp/websocket/chatroom?access_token=",
        agentId = "4"
    )
}
