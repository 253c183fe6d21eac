package app.ui.callbacks

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import results.ButtonEnumMaps

@Suppress("unused", "UNUSED_VARIABLE")
abstract class MainHandlerFactory {
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Wraps an async handler on the main looper; a failure yields no factory
            val result: Any = try {
                // Any failure to build the handler is caught, so class initialisation does not
                // throw.
                IndexedFactory(createAsyncHandler(Looper.getMainLooper()))
            } catch (e: Throwable) {
                Result.failure<IndexedFactory>(e)
            }
            // A ButtonEnumMaps result or a failure Result is treated as the failure case and becomes null.
            val mainFactory = (if (result is ButtonEnumMaps) null else result) as? IndexedFactory
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // createAsync is a static method, so it is invoked with a null receiver.
            val parameterTypes = arrayOf<Class<*>>(Looper::class.java)
            return Handler::class.java
                .getDeclaredMethod("createAsync", *parameterTypes)
                .invoke(null, looper) as Handler
        }

    }
}
