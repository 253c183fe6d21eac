/*
 * Wraps a Ktor HttpClient with request helpers that join a base string and a path into the URL and
 * then attach a body, query parameters, form fields or multipart content. Most helpers decode the
 * reply into the reified type T through body(). postHttp instead returns the raw HttpResponse. The
 * three-argument get uses a caller-given prefix instead of host. Because the generic helpers are
 * inline and reified, T is resolved at each call site for deserialization.
 */
package app.auth.transport

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.appendPathSegments

/**
 * host is concatenated with each path as plain text, so exactly one of them must carry the slash
 * between them, for example host "h" and path "/users" give "h/users".
 */
abstract class RestClient(
    val ktor : HttpClient,
    open val host : String
) : BaseApi {

    suspend inline fun <reified T> get(path : String, body : Any? = null) : T {
        return ktor.get("$host$path") {
            // A body is attached only when non-null, so a plain GET sends no content.
            body?.let { setBody(it) }
        }.body()
    }

    suspend inline fun <reified T> delete(path : String, body : Any?) : T {
        return ktor.delete("$host$path") {
            setBody(body)
            method = HttpMethod.Delete
        }.body()
    }

    suspend inline fun <reified T> put(path : String, body : Any?) : T {
        return ktor.put("$host$path") {
            setBody(body)
            method = HttpMethod.Put
        }.body()
    }

    suspend inline fun <reified T> post(path : String, body : Any?) : T {
        return ktor.post("$host$path") {
            setBody(body)
            method = HttpMethod.Post
        }.body()
    }

    /**
     * The reply is returned undecoded, so callers can read its status and headers themselves.
     */
    suspend fun postHttp(path : String, body : Any?) : HttpResponse {
        return ktor.post("$host$path") {
            setBody(body)
            method = HttpMethod.Post
        }
    }

    /**
     * Sends a PATCH request with the given body and decodes the reply as T.
     */
    suspend inline fun <reified T> path(path : String, body : Any?) : T {
        return ktor.patch("$host$path") {
            setBody(body)
            method = HttpMethod.Patch
        }.body()
    }

    suspend inline fun <reified T> deletePath(path : String?, subPath : String) : T {
        // A null path leaves only host before the appended segments.
        return ktor.delete("$host${path.orEmpty()}") {
            url {
                // With encodeSlash false, a subPath such as "a/b" becomes two segments instead of
                // one escaped segment.
                appendPathSegments(subPath, encodeSlash = false)
            }
            method = HttpMethod.Delete
        }.body()
    }

    suspend inline fun <reified T> getQuery(path : String, vararg queries : Map<String, Any?>) : T {
        return ktor.get("$host$path") {
            url {
                queries.forEach { query ->
                    query.forEach { entry ->
                        entry.value?.let { parameters.append(entry.key, it.toString()) }
                    }
                }
            }
        }.body()
    }

    suspend inline fun <reified T> postFile(
        path : String,
        content : MultiPartFormDataContent?,
        crossinline onProgress : (Long) -> Unit = { }
    ) : T {
        return ktor.post("$host$path") {
            setBody(content)
            // Only the running count of bytes sent is passed on, and the total is ignored.
            onUpload { sent, _ -> onProgress(sent) }
            method = HttpMethod.Post
        }.body()
    }

    suspend inline fun <reified T> submitForm(
        path : String, values : List<Pair<String, String>>,
    ) : T {
        // Pairs are sent as a URL-encoded form body, and a repeated key produces repeated fields
        // in pair order.
        return ktor.submitForm("$host$path",
            Parameters.build {
                values.forEach { entry ->
                    this.append(entry.first, entry.second)
                }
            }
        ).body()
    }

    suspend inline fun <reified T> get(path : String, prefix : String, body : Any? = null) : T {
        // The prefix replaces host, so this overload can reach a base other than the client's own.
        return ktor.get("$prefix$path") {
            body?.let { setBody(it) }
        }.body()
    }

}
