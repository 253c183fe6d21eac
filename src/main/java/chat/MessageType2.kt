package chat

/**
 * The kind of a chat payload's message; names other than these read as RAW.
 */
enum class MessageType2 {
    RAW,
}
