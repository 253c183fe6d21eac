package app.download

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileHasher {
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun computeSha256(filePath: String): String? {
        val file = File(filePath)
        // A missing path or a directory yields null, which never equals an expected hash string.
        if (!file.exists() || !file.isFile) {
            return null
        }
        val md = MessageDigest.getInstance("SHA-256")
        val fis = FileInputStream(file)
        fis.use {
            val buffer = ByteArray(1024)
            var read = 0
            while ((fis.read(buffer).also { read = it }) != -1) {
                md.update(buffer, 0, read)
            }
        }
        // The 32 SHA-256 digest bytes are each turned to two lower-case hex digits and joined with
        // no separator.
        val hash = md.digest()
        // Join the digest bytes into one string
        return hash.joinToString("") { "%02x".format(it) }
    }
}
