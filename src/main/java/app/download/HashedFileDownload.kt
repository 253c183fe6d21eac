/*
 * Downloads a file only when the copy on disk does not already match a SHA-256 hex string, as a
 * cold Flow of DownloadResult. A matching existing file yields DownloadSuccess at once with no
 * network use. Otherwise the file is replaced using the same GET, retry and progress steps as
 * FileDownload, then hashed again. DownloadSuccess follows only a match, and a mismatch or any
 * non-cancellation exception yields DownloadComplete.
 */
package app.download

import android.os.StrictMode
import android.os.StrictMode.ThreadPolicy
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class HashedFileDownload(
    private val filePath: String,
    private val expectedHash: String,
    private val url: String,
) {

    fun download(): Flow<DownloadResult> = flow {

        val policy: ThreadPolicy = ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        Timber.d("Downloading...")
        try {
            val file = File(filePath)

            // computeSha256 returns null for a missing file and lower-case hex otherwise, and ==
            // is case-sensitive. An upper-case or empty expectedHash therefore never matches, so
            // it always leads to a download ending in DownloadComplete.
            if (expectedHash.isNotEmpty() && expectedHash == FileHasher.computeSha256(filePath)) {
                emit(DownloadSuccess(filePath))
            } else {
                // if file exist => delete it
                if (file.exists()) {
                    file.delete()
                }

                // first assume file separator to create sub folders...
                val slashIndex: Int = filePath.indexOf('/')
                if (slashIndex > 0) {
                    val path = filePath.substring(0, slashIndex)
                    File("${path}/").mkdirs()
                }
                Timber.i("URL: $url")
                Timber.i("File: $filePath")

                var connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "GET"
                connection.readTimeout = 30000
                connection.connect()
                var fileLength: Double = connection.contentLength.toDouble()
                var retry = 0

                // retry while the content length is unknown
                while (fileLength == -1.0 && retry <= 30) {
                    connection.disconnect()
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.readTimeout = 30000
                    connection.connect()
                    fileLength = connection.contentLength.toDouble()
                    retry++
                }
                // The output file is created before the response stream is opened, so it exists,
                // possibly empty, even when connection.inputStream throws.
                val output = BufferedOutputStream(FileOutputStream(file))
                var input: InputStream? = null
                try {
                    input = connection.inputStream
                    val data = ByteArray(8192)
                    var total = 0
                    var count: Int
                    while (input.read(data).also { count = it } > 0) {
                        total += count
                        output.write(data, 0, count)

                        if (fileLength > 0) {
                            emit(DownloadProgress(total / fileLength))
                        }
                    }
                    Timber.d("Finished")
                } finally {
                    // Closing output here flushes the buffered bytes to disk before the file is
                    // hashed again below; input is nullable because connection.inputStream may
                    // throw before it is assigned.
                    output.close()
                    input?.close()
                    connection.disconnect()
                }
                // compute hash
                if (expectedHash.isNotEmpty() && expectedHash == FileHasher.computeSha256(filePath)) {
                    emit(DownloadSuccess(filePath))
                } else {
                    // The mismatched file stays on disk, and the next collection deletes it before
                    // downloading again.
                    emit(DownloadComplete)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.i("download exception $e")
            e.printStackTrace()
            Timber.e(e.toString())
            emit(DownloadComplete)
        }
    }

}
