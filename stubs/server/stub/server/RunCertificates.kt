// Stand-in servers' TLS: a certificate authority made for this run, and a certificate it signs for each placeholder host.
package stub.server

import java.io.File
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.security.auth.x500.X500Principal
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.x509.X509V3CertificateGenerator

/**
 * Nothing of it is kept between runs. [trustStore] is the file that the runs name in `javax.net.ssl.trustStore`, so
 * that the app's clients accept the stand-in's certificates.
 */
@Suppress("DEPRECATION")
object RunCertificates {

    private const val PASSWORD = "stand-in"
    private val authorityName = X500Principal("CN=Stand-in authority of this run")
    private val authorityKeys: KeyPair = newKeys()
    private val authority: X509Certificate = sign(authorityName, authorityKeys, null, true)
    /**
     * Every host's certificate carries this one key pair; from host to host only the name in the
     * certificate changes.
     */
    private val hostKeys: KeyPair = newKeys()
    private val contexts = ConcurrentHashMap<String, SSLContext>()

    val trustStore: File by lazy {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("stand-in-authority", authority)
        File.createTempFile("stand-in-trust", ".p12").apply {
            deleteOnExit()
            outputStream().use { store.store(it, PASSWORD.toCharArray()) }
        }
    }

    val trustStorePassword: String get() = PASSWORD

    /** The server side of TLS for [host], with a certificate for that name. */
    fun serverContext(host: String): SSLContext = contexts.getOrPut(host.lowercase()) {
        val certificate = sign(X500Principal("CN=$host"), hostKeys, host, false)
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setKeyEntry("host", hostKeys.private, PASSWORD.toCharArray(), arrayOf(certificate, authority))
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(store, PASSWORD.toCharArray()) }.keyManagers
        SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
    }

    private fun newKeys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    private fun sign(subject: X500Principal, keys: KeyPair, dnsName: String?, isAuthority: Boolean): X509Certificate {
        val generator = X509V3CertificateGenerator()
        generator.setSerialNumber(BigInteger.valueOf(System.nanoTime()))
        generator.setIssuerDN(authorityName)
        generator.setSubjectDN(subject)
        generator.setNotBefore(Date(System.currentTimeMillis() - 86_400_000L))
        generator.setNotAfter(Date(System.currentTimeMillis() + 86_400_000L))
        generator.setPublicKey(keys.public)
        generator.setSignatureAlgorithm("SHA256withRSA")
        generator.addExtension(Extension.basicConstraints, true, BasicConstraints(isAuthority))
        if (dnsName != null) {
            generator.addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.dNSName, dnsName)))
        }
        val signer: PrivateKey = if (isAuthority) keys.private else authorityKeys.private
        return generator.generate(signer)
    }
}
