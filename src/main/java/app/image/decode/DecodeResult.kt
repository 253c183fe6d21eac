/*
 * Pairs a decoded image with whether it was sampled down.
 */
package app.image.decode

import app.image.Image

data class DecodeResult(val image: Image, val isSampled: Boolean)
