package app.drawing

/** The direction in which [dashLine] draws its line. */
enum class LineOrientation {
    HORIZONTAL,
}
