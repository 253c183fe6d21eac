/*
 * Runs suspend network calls and turns their outcome into a Success or a Failure, so callers need
 * not catch exceptions themselves. The apiResult variants catch Ktor response exceptions and
 * HttpException and rebuild them into a BaseData. That BaseData carries the server's own code and
 * message when the error body can be read, or a code name derived from the status. The flow
 * builders run one call each time they are collected and emit its mapped value; errors are logged
 * and passed on to the collector.
 */
package app.auth

import app.auth.result.ApiResult
import app.auth.result.ErrorInfo
import app.auth.result.Failure
import app.auth.result.Success
import app.auth.transport.BaseApi
import app.http.HttpException
import com.solbenix.management.core.domain.models.base.BaseData
import com.solbenix.management.core.domain.models.base.ErrorData
import core.api.a.mini.data.APICode
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import org.json.JSONObject
import timber.log.Timber

/**
 * Subclasses call these helpers from their own suspend methods, so each repository shares one way
 * of turning errors into results.
 */
abstract class BaseRepository(private val apiService: BaseApi) {
    val mutex = Mutex()

    companion object {
        const val TAG = "BaseRepository_"
    }

    /**
     * The block's BaseData is accepted only when its code is exactly "SUCCESS". A thrown error
     * becomes a synthetic BaseData and then goes through the same check, so every error ends as a
     * Failure.
     */
    suspend fun <T: Any> apiResult(block: suspend () -> BaseData<T>): ApiResult<BaseData<T>> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            t.printStackTrace()
            var errorRes: BaseData<Any>? = null
            // ClientRequestException and ServerResponseException are subtypes of
            // ResponseException, so they must be checked first; only these two have their error
            // body read. Any other exception yields -200, which falls to the else name below. For
            // example, a 401 whose body cannot be parsed leaves errorRes null and the code 401.
            val code = when (t) {
                is ClientRequestException -> {
                    // An unreadable error body is ignored; the status code is still used
                    runCatching {
                        errorRes = t.response.call.body<BaseData<Any>>()
                    }
                    t.response.status.value
                }

                is ServerResponseException -> {
                    runCatching {
                        errorRes = t.response.call.body<BaseData<Any>>()
                    }
                    t.response.status.value
                }

                is ResponseException -> {
                    t.response.status.value
                }

                is HttpException -> {
                    t.response.code
                }

                else -> -200
            }

            // This code name is used only when the server's error body gave no code, so 401
            // becomes "UNAUTHENTICATED" only in that case.
            val codeStatus = when (code) {
                500 -> {
                    "INTERNAL_SERVER_ERROR"
                }
                500 -> {
                    "PAYMENT_UNAVAILABLE"
                }
                401 -> {
                    "UNAUTHENTICATED"
                }
                403 -> {
                    "FORBIDDEN"
                }
                else -> {
                    APICode.CODE_SERVER_ERROR.name
                }
            }

            // Fields from the server body take precedence over the status-derived name. An empty
            // message here is replaced later by the fixed fallback text.
            BaseData(code = errorRes?.code ?: codeStatus, message = errorRes?.message ?: "")
        }
        // For example, a normal reply with code "INVALID_OTP" skips the catch but still lands in
        // the Failure branch.
        return if (response?.code ?: "" == "SUCCESS") {
            response?.let {
                Success(response)
            } ?: kotlin.run {
                Failure(ErrorInfo(APICode.CODE_SERVER_ERROR.name))
            }
        } else {
            // A null or empty message is swapped for the fixed fallback text. The whole BaseData
            // is attached so callers can inspect it.
            Failure(ErrorInfo(response?.code ?: "", response?.message.takeIf { !it.isNullOrEmpty() } ?: "Có lỗi xảy ra. Vui lòng thử lại."), response)
        }
    }

    /**
     * Unlike apiResult, no code is checked: any value the block returns counts as Success. Only
     * thrown errors produce a Failure.
     */
    suspend fun apiResultAny(block: suspend () -> Any): ApiResult<Any> {
        return try {
            Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            t.printStackTrace()
            var errorRes: BaseData<Any>? = null
            val code = when (t) {
                is ClientRequestException -> {
                    runCatching {
                        errorRes = t.response.call.body<BaseData<Any>>()
                    }
                    t.response.status.value
                }

                is ServerResponseException -> {
                    runCatching {
                        errorRes = t.response.call.body<BaseData<Any>>()
                    }
                    t.response.status.value
                }

                is ResponseException -> {
                    t.response.status.value
                }

                is HttpException -> {
                    t.response.code
                }

                else -> -200
            }

            val codeStatus = when (code) {
                500 -> {
                    "INTERNAL_SERVER_ERROR"
                }
                500 -> {
                    "PAYMENT_UNAVAILABLE"
                }
                401 -> {
                    "UNAUTHENTICATED"
                }
                403 -> {
                    "FORBIDDEN"
                }
                else -> {
                    APICode.CODE_SERVER_ERROR.name
                }
            }

            // The attached body is the parsed server error, or null when it could not be read or
            // the exception carried no response body.
            Failure(
                ErrorInfo(
                    errorRes?.code ?: codeStatus,
                    errorRes?.message.takeIf { !it.isNullOrEmpty() } ?: "Có lỗi xảy ra. Vui lòng thử lại."
                ), errorRes
            )
        }
    }

    /**
     * Works like apiResult, but the error body is parsed with ErrorData as its payload. Its data
     * survives into the Failure so callers can read structured error details.
     */
    suspend fun apiResultError(block: suspend () -> BaseData<ErrorData>): ApiResult<BaseData<ErrorData>> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            t.printStackTrace()
            var errorRes: BaseData<ErrorData>? = null
            val code = when (t) {
                is ClientRequestException -> {
                    runCatching {
                        errorRes = t.response.call.body<BaseData<ErrorData>>()
                    }
                    t.response.status.value
                }

                is ServerResponseException -> {
                    runCatching {
                        errorRes = t.response.call.body<BaseData<ErrorData>>()
                    }
                    t.response.status.value
                }

                is ResponseException -> {
                    t.response.status.value
                }

                is HttpException -> {
                    t.response.code
                }

                else -> -200
            }

            val codeStatus = when (code) {
                500 -> {
                    "INTERNAL_SERVER_ERROR"
                }
                500 -> {
                    "PAYMENT_UNAVAILABLE"
                }
                401 -> {
                    "UNAUTHENTICATED"
                }
                403 -> {
                    "FORBIDDEN"
                }
                else -> {
                    APICode.CODE_SERVER_ERROR.name
                }
            }

            // Keeping data is what sets this variant apart; a body that could not be parsed leaves
            // it null.
            BaseData(code = errorRes?.code ?: codeStatus, message = errorRes?.message ?: "", data = errorRes?.data)
        }
        return if (response?.code ?: "" == "SUCCESS") {
            response?.let {
                Success(response)
            } ?: kotlin.run {
                Failure(ErrorInfo(APICode.CODE_SERVER_ERROR.name))
            }
        } else {
            Failure(ErrorInfo(response?.code ?: "", response?.message.takeIf { !it.isNullOrEmpty() } ?: "Có lỗi xảy ra. Vui lòng thử lại."), response)
        }
    }

    /**
     * The pairs go through mapOf, so a repeated key keeps its last value. The resulting string is
     * logged in full at info level, including any sensitive fields passed in.
     */
    fun createJsonRequestBody(vararg params: Pair<String, Any?>): String {
        val jsonStr = JSONObject(
            mapOf(*params)
        ).toString()
        Timber.i("$TAG createJsonRequestBody jsonStr: $jsonStr")
        return jsonStr
    }

    /**
     * The flow is cold, so every collection calls method again. A thrown error is logged under the
     * error tag and rethrown, so the collector or a catch operator handles it. map runs inside the
     * flow, and any exception it throws also reaches the collector.
     */
    fun <T: Any, R> flowApiCall(method: suspend () -> T, map: (T) -> R): Flow<R> = flow {
        val response: T? = try {
            method()
        } catch (throwable: Throwable) {
            Timber.tag("$TAG error").e(throwable, throwable.message)
            throw throwable
        }
        // A null result emits nothing, so the flow completes without a value.
        response?.let {
            emit(map(response))
        }
    }

    /**
     * Same as flowApiCall, but for calls typed as Any; map receives the untyped result and must
     * cast it itself.
     */
    fun <R> flowApiCallAny(method: suspend () -> Any, map: (Any) -> R): Flow<R> = flow {
        val response: Any? = try {
            method()
        } catch (throwable: Throwable) {
            Timber.tag("$TAG error").e(throwable, throwable.message)
            throw throwable
        }
        response?.let {
            emit(map(response))
        }
    }

    /**
     * Its body matches flowApiCallAny step for step: errors are still logged and rethrown, not
     * mapped into a value.
     */
    fun <R> flowApiCallWithError(method: suspend () -> Any, map: (Any) -> R): Flow<R> = flow {
        val response: Any? = try {
            method()
        } catch (throwable: Throwable) {
            Timber.tag("$TAG error").e(throwable, throwable.message)
            throw throwable
        }
        response?.let {
            emit(map(response))
        }
    }

    /**
     * Its body matches flowApiCall line for line, including the empty completion when the result
     * is null.
     */
    fun <T: Any, R> flowApiCallOptional(method: suspend () -> T, map: (T) -> R): Flow<R> = flow {
        val response: T? = try {
            method()
        } catch (throwable: Throwable) {
            Timber.tag("$TAG error").e(throwable, throwable.message)
            throw throwable
        }
        response?.let {
            emit(map(response))
        }
    }

    /**
     * Its body matches flowApiCall as well. Nothing here treats list results differently; any list
     * handling is left to map.
     */
    fun <T: Any, R> flowApiCallListOptional(method: suspend () -> T, map: (T) -> R): Flow<R> = flow {
        val response: T? = try {
            method()
        } catch (throwable: Throwable) {
            Timber.tag("$TAG error").e(throwable, throwable.message)
            throw throwable
        }
        response?.let {
            emit(map(response))
        }
    }
}
