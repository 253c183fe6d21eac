/*
 * Download result carrying the saved file name, printed as Success(fileName=...).
 */
package app.download

data class DownloadSuccess(
    val fileName: String,
) : DownloadResult() {
    override fun toString(): String = "Success(fileName=$fileName)"
}
