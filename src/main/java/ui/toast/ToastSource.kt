package ui.toast

/**
 * Which screen should show a toast.
 */
enum class ToastSource {
    MAIN,
}
