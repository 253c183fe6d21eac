package theme

/** The colour scheme the user chose; settings store its name. */
enum class ThemeMode {
    DARK,
    LIGHT
}
