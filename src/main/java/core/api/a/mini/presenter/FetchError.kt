package core.api.a.mini.presenter

enum class FetchError {
    /** A URL answered, but its body could not be read as the response class. */
    ParseResponseError,

    /** No URL in the list answered. */
    FetchUrlsError,
}
