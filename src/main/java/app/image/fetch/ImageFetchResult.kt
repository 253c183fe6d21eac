/*
 * Immutable fetch result holding a decoded image, whether it was sampled, and its data source.
 */
package app.image.fetch

import app.image.decode.DataSource
import app.image.loader.Image

data class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource
) : FetchResult
