package auth

/**
 * The lobby's sign-in values: the secure ones in the encrypted preferences.
 */
interface AuthDiskSource {

    fun getEncryptedString(key: String): String?

    fun putEncryptedString(key: String, value: String?)

    /**
     * Stores the access token that every request sends as its bearer token.
     */
    fun setToken(token: String?)
}
