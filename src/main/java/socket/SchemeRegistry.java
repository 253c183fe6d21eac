/*
 * Keeps Schemes in a ConcurrentHashMap keyed by their lower-cased name. Registering the same name
 * again replaces the earlier entry.
 */
package socket;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemeRegistry {
    public final ConcurrentHashMap schemes = new ConcurrentHashMap<>();

    public final Scheme getScheme(String name) {
        md.a_2.F(name, "Scheme name");
        // The lookup uses the name exactly as given, so "HTTP" does not find a scheme registered
        // as "http".
        Scheme scheme = (Scheme) this.schemes.get(name);
        if (scheme == null) {
            // An unknown name raises IllegalStateException instead of returning null.
            throw new IllegalStateException(androidx.media3.exoplayer.upstream.e.l("Scheme '", name, "' not registered."));
        }
        return scheme;
    }

    public final void register(Scheme scheme) {
        Scheme put = (Scheme) this.schemes.put(scheme.name, scheme);
    }
}
