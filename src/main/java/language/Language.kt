package language

/**
 * A language the games can be shown in, with its ISO 639-1 code.
 */
enum class Language(val code: String) {
    VIETNAMESE("vi"),
    ENGLISH("en"),
    THAI("th"),
}
