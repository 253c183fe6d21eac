package app.http

import okhttp3.Response

/**
 * A reply whose status is not a success, raised as an exception.
 */
class HttpException(val response: Response) : RuntimeException("HTTP ${response.code} ${response.message}")
