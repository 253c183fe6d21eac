/*
 * Binds BCHomeApi to RestClient, passing the client and host straight through.
 */
package com.component.baucua.network.ktor.home

import io.ktor.client.HttpClient
import app.auth.transport.RestClient

class BCHomeApiImpl(ktor: HttpClient, host: String) : RestClient(ktor, host), BCHomeApi
