/*
 * Holds a Tink Mac together with the key id its uses are logged under.
 */
package app.crypto.mac;

import com.google.crypto.tink.Mac;

public final class MacEntry {
    public final Mac mac;
    public final int keyId;

    public MacEntry(Mac mac, int keyId) {
        this.mac = mac;
        this.keyId = keyId;
    }
}
