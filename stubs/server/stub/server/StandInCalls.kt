// Stand-in server's frame for the calls of each part: every class in package `stub.server.calls` that implements
// StandInCalls adds its routes when the server starts.
package stub.server

import java.io.File

/** One file a part (a game, the live-dealer kit, the lobby) in `stubs/server/stub/server/calls/`. */
interface StandInCalls {
    fun install(server: StandInServer)

    companion object {
        private const val PACKAGE = "stub.server.calls"

        /** Installs the calls classes in name order, so a run's routes do not depend on the file system. */
        fun installAll(server: StandInServer) {
            val loader = StandInCalls::class.java.classLoader
            val names = loader.getResources(PACKAGE.replace('.', '/')).toList()
                .filter { it.protocol == "file" }
                .flatMap { url -> File(url.toURI()).listFiles().orEmpty().map { it.name } }
                .filter { it.endsWith(".class") && !it.contains('$') }
                .map { "$PACKAGE." + it.removeSuffix(".class") }
                .sorted()
            for (name in names) {
                val type = Class.forName(name, true, loader)
                if (!StandInCalls::class.java.isAssignableFrom(type) || type.isInterface) continue
                // A Kotlin object has its instance in INSTANCE; a class is made with its no-argument constructor.
                val calls = runCatching { type.getField("INSTANCE").get(null) }.getOrNull()
                    ?: type.getDeclaredConstructor().newInstance()
                (calls as StandInCalls).install(server)
            }
        }
    }
}
