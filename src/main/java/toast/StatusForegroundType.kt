package toast

import ui.toast.ToastType

/** The status a toast is coloured by. */
enum class StatusForegroundType {
    SUCCESS,
    NEGATIVE,
    WARNING,
    INFORMATIVE,
}

/** The status colours of a toast of this type: an error is NEGATIVE, an info INFORMATIVE. */
val ToastType.foregroundType: StatusForegroundType
    get() = when (this) {
        ToastType.SUCCESS -> StatusForegroundType.SUCCESS
        ToastType.ERROR -> StatusForegroundType.NEGATIVE
        ToastType.WARNING -> StatusForegroundType.WARNING
        ToastType.INFO -> StatusForegroundType.INFORMATIVE
    }
