/*
 * Toast kinds; foregroundType maps ERROR to NEGATIVE and INFO to INFORMATIVE.
 */
package ui.toast

enum class ToastType {
    SUCCESS,
    ERROR,
    INFO,
    WARNING,
}
