package app.sessions.dependency

import com.google.firebase.sessions.api.SessionSubscriber
import app.concurrency.f

/**
 * Holds a mutex & its associated subscriber.
 */
internal data class Dependency(val mutex: f, var subscriber: SessionSubscriber? = null)
