package app.auth.transport

/**
 * Marks a server API that a BaseRepository calls.
 */
interface BaseApi
