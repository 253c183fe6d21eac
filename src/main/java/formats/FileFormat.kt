package formats

/**
 * File kinds by extension; the lower-case name is the extension.
 */
enum class FileFormat {
    JSON
}
