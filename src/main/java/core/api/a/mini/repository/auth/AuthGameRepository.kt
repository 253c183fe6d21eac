package core.api.a.mini.repository.auth

/**
 * The game token ("garveLia") the lobby hands over, kept for the mini games.
 */
interface AuthGameRepository {

    fun getGarveLia(): String

    fun setGarveLia(value: String)
}
