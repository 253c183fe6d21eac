package app.core

import android.content.Context

/**
 * Called by ServiceProvider's binding 35 each time it builds the network cache manager, with no context. The tree
 * holds nothing that it would set up.
 */
object CoreInitializer {
    @JvmStatic
    fun initialize(context: Context?) = Unit
}
