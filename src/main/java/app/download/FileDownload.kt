/*
 * Downloads a URL to a local path as a cold Flow of DownloadResult values. Each collection deletes
 * any existing file, sends an HTTP GET, reconnects while the length is unknown, and streams the
 * body to disk while emitting DownloadProgress fractions. It ends with DownloadSuccess carrying
 * filePath, and any exception other than cancellation becomes a single DownloadComplete instead of
 * failing the flow.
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

class FileDownload (
    private var filePath: String,
    private var url: String,

) {
    fun download(): Flow<DownloadResult> = flow {

        // The policy is set on whichever thread collects the flow and stays in force there
        // afterwards; it lets the blocking network calls below run even on the main thread.
        val policy: ThreadPolicy = ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        Timber.d("Downloading...")
        try {
            val file = File(filePath)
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
            // The response is opened before the file, so an HTTP error leaves no empty file behind.
            try {
                val input: InputStream = connection.inputStream
                input.use {
                    val output = BufferedOutputStream(FileOutputStream(file))
                    output.use {
                        val data = ByteArray(8192)
                        var total = 0
                        var count: Int
                        while (input.read(data).also { count = it } > 0) {
                            total += count
                            output.write(data, 0, count)

                            if (fileLength > 0) {
                                // total is an Int divided by a Double, so 4096 of 16384 bytes
                                // emits 0.25.
                                emit(DownloadProgress(total / fileLength))
                            }
                        }
                        Timber.d("Finished")
                        output.close()
                    }
                }
            } finally {
                connection.disconnect()
            }
            emit(DownloadSuccess(filePath))
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled collector stops the flow rather than
            // receiving DownloadComplete.
            if (e is CancellationException) throw e
            Timber.i("download exception $e")
            e.printStackTrace()
            Timber.e(e.toString())
            emit(DownloadComplete)
        }
    }
}
