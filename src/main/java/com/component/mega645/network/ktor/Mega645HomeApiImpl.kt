/*
 * Wraps the mega645 HTTP endpoints on a shared Ktor client, one suspend method per call. Each
 * method reads the host property afresh and appends a fixed path. It then either posts the request
 * object as the body or sends a GET with an offset query parameter, and decodes the response into
 * the declared type. Nothing is kept between calls beyond the repository and the inherited client,
 * so the methods can be called in any order.
 */
package com.component.mega645.network.ktor

import com.component.mega645.network.model.request.MyTicketRequest
import com.component.mega645.network.model.request.TicketRequest
import com.component.mega645.network.model.response.MyTicketResponse
import com.component.mega645.network.model.response.PeriodsResponse
import com.component.mega645.network.model.response.SystemResponse
import com.component.mega645.network.model.response.TicketResponse
import com.component.mega645.network.model.response.UserResponse
import com.component.mega645.network.model.response.WiningStatResponse

import app.auth.transport.RestClient

import core.api.a.mini.FetchHostRepository

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The ktor used by the methods is the member inherited from RestClient, since the constructor
 * parameter is passed on rather than kept as a property.
 */
public class Mega645HomeApiImpl public constructor(
  ktor: HttpClient,
  private val fetchHostRepository: FetchHostRepository,
) : RestClient(ktor, fetchHostRepository.getHost("mega645")), Mega645HomeApi {
  /**
   * Read from the repository on every access rather than kept from construction, so each request
   * builds its URL from whatever host "mega645" maps to at that moment; RestClient only receives
   * the value current at construction.
   * The stored host ends with "/" and every path here starts with one, so the host's is dropped.
   */
  override val host: String
    get() = fetchHostRepository.getHost("mega645").removeSuffix("/")

  /**
   * Buying tickets is a POST carrying the request as its body; with a stored host of "h/" the URL
   * becomes "h/tickets/purchase".
   */
  override suspend fun buyTickets(request: TicketRequest?): TicketResponse {
    val httpClient: HttpClient = ktor
    val uri: String = "$host/tickets/purchase"
    return httpClient.post(uri) {
      setBody<Any?>(request)
    }.body<TicketResponse>()
  }

  override suspend fun getHistoryPeriods(offset: Int): List<PeriodsResponse> {
    // One map per query group; for offset 20 the loop below yields "?offset=20", and since an Int
    // is never null or a collection, only the plain append runs.
    val params = arrayOf<Map<String, Any?>>(mapOf("offset" to offset))
    val httpClient: HttpClient = ktor
    return httpClient.get("$host/data/periods") {
      url {
        // Non-null values become query parameters; collections add one entry per element
        params.forEach { map ->
          map.forEach { (key, value) ->
            if (value != null) {
              if (value is Collection<*>) {
                value.forEach { parameters.append(key, it.toString()) }
              } else {
                parameters.append(key, value.toString())
              }
            }
          }
        }
      }
    }.body<List<PeriodsResponse>>()
  }

  override suspend fun getMyTickets(request: MyTicketRequest?): MyTicketResponse {
    val httpClient: HttpClient = ktor
    val uri: String = "$host/tickets/my-tickets"
    return httpClient.post(uri) {
      setBody<Any?>(request)
    }.body<MyTicketResponse>()
  }

  /**
   * Same GET and query as getHistoryPeriods, but the body is returned as undecoded text rather
   * than as a list of PeriodsResponse.
   */
  override suspend fun getPeriods(offset: Int): String {
    val params = arrayOf<Map<String, Any?>>(mapOf("offset" to offset))
    val httpClient: HttpClient = ktor
    return httpClient.get("$host/data/periods") {
      url {
        params.forEach { map ->
          map.forEach { (key, value) ->
            if (value != null) {
              if (value is Collection<*>) {
                value.forEach { parameters.append(key, it.toString()) }
              } else {
                parameters.append(key, value.toString())
              }
            }
          }
        }
      }
    }.body<String>()
  }

  /**
   * Parameterless GETs, decoded straight into the response types.
   */
  override suspend fun getSystems(): List<SystemResponse> {
    val httpClient: HttpClient = ktor
    return httpClient.get("$host/data/systems").body<List<SystemResponse>>()
  }

  override suspend fun getUser(): UserResponse {
    val httpClient: HttpClient = ktor
    return httpClient.get("$host/user").body<UserResponse>()
  }

  /**
   * Paged like the periods calls: the offset goes into the query of the wining_stats path.
   */
  override suspend fun getWiningStats(offset: Int): List<WiningStatResponse> {
    val params = arrayOf<Map<String, Any?>>(mapOf("offset" to offset))
    val httpClient: HttpClient = ktor
    return httpClient.get("$host/data/wining_stats") {
      url {
        params.forEach { map ->
          map.forEach { (key, value) ->
            if (value != null) {
              if (value is Collection<*>) {
                value.forEach { parameters.append(key, it.toString()) }
              } else {
                parameters.append(key, value.toString())
              }
            }
          }
        }
      }
    }.body<List<WiningStatResponse>>()
  }
}
