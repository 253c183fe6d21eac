package com.lorratec.clients.stats

/**
 * The details a report carries before the stream is known.
 */
object InitialStreamDetails : StreamDetails()
