package app.ui.common

/** How DSButton draws its fill: filled, outlined, bare, or outlined with round ends. */
enum class ButtonVariant {
    PRIMARY,
    OUTLINE,
    GHOST,
    PILL
}
