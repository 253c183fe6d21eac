package app.compose.modifiers

/** How a list of colours is spread into a brush: across, down, or out from a centre. */
enum class GradientType {
    LINEAR,
    VERTICAL,
    RADIAL
}
