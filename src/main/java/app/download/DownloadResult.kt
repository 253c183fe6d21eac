package app.download

/**
 * What a download or an unzip emits: DownloadProgress while bytes arrive, then either
 * DownloadSuccess or DownloadComplete.
 */
sealed class DownloadResult

/**
 * The share received so far, from 0 to 1.
 */
data class DownloadProgress(val progress: Double) : DownloadResult()

/**
 * The failed end of a download or an unzip: a network or file error, or a downloaded file whose
 * hash differs from the expected one.
 */
data object DownloadComplete : DownloadResult()
