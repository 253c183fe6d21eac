// Stand-in for the Spine runtime's skeleton file kinds under the name SkeletonFormat.
package spine

/** The skeleton file kinds; the name, lower-cased, is the file's extension. */
enum class SkeletonFormat { JSON }
