/*
 * Immutable fetch result holding an undecoded image source, an optional MIME type and its data
 * source.
 */
package app.image.fetch

import app.image.decode.DataSource
import app.image.decode.ImageSource

data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult
