// Stand-in network set-up of a run: points the placeholder hosts (`*.example`, and those the run names in
// `stand-in.hosts`) of the code at the stand-in server.
package stub.server

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * A setting of the whole JVM, no URL of the code is changed: the default proxy selector sends calls to a placeholder
 * host through the stand-in server (OkHttp, Ktor's OkHttp engine and HttpURLConnection ask it), and the trust store
 * holds the run's certificate authority, so https and wss to those hosts reach the stand-in. Other hosts go direct.
 * The network probe's fixed address (setting `network.probe.host`) is pointed at this machine.
 */
object HostRedirect {

    fun isPlaceholder(host: String?): Boolean =
        host != null && (host.equals("example", ignoreCase = true) || host.endsWith(".example", ignoreCase = true) ||
            named(host))

    /**
     * The run's setting `stand-in.hosts`: other hosts of the code the stand-in answers too, separated by commas; a
     * name ending in ".*" takes every host that starts with it.
     */
    private fun named(host: String) = System.getProperty("stand-in.hosts").orEmpty().split(',').map { it.trim() }
        .any { it.isNotEmpty() && if (it.endsWith(".*")) host.startsWith(it.dropLast(1), ignoreCase = true) else host.equals(it, ignoreCase = true) }

    /** The running stand-in's address; the one selector installed reads it, as clients keep the selector they first saw. */
    @Volatile
    private var toStandIn: List<Proxy> = emptyList()
    private var direct: ProxySelector? = null
    private val selector = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (isPlaceholder(uri.host)) toStandIn else direct?.select(uri) ?: listOf(Proxy.NO_PROXY)

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    @Synchronized
    fun install(server: StandInServer) {
        System.setProperty("network.probe.host", "127.0.0.1")
        System.setProperty("javax.net.ssl.trustStore", RunCertificates.trustStore.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", RunCertificates.trustStorePassword)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        toStandIn = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", server.port)))
        // The default is the JVM's, while each Robolectric sandbox loads this object anew: a test in another sandbox
        // may have put its own selector (pointing at its own, closed server) in place since.
        if (ProxySelector.getDefault() === selector) return
        if (direct == null) direct = ProxySelector.getDefault()
        ProxySelector.setDefault(selector)
    }
}
