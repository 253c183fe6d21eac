package app.auth.result

/**
 * The outcome of one server call, as BaseRepository reports it.
 */
sealed class ApiResult<out T>

data class Success<out T>(val data: T?) : ApiResult<T>()

/**
 * data is the reply's body where the server sent one.
 */
data class Failure(val error: ErrorInfo, val data: Any? = null) : ApiResult<Nothing>()

data class ErrorInfo(val code: String, val message: String = "")
