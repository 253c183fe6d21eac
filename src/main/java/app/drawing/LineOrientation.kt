package app.drawing

/** The direction a drawn line runs in. */
enum class LineOrientation {
    HORIZONTAL,
    VERTICAL
}
