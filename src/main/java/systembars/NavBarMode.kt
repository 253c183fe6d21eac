package systembars

/** How the system navigation bar is operated, as the device's navigation mode setting gives it. */
enum class NavBarMode {
    THREE_BUTTON,
    TWO_BUTTON,
    GESTURE
}
