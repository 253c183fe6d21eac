/*
 * Reports Tink MAC use to monitoring loggers while the wrapped entries do the cryptography.
 * Computing always uses the single primary entry. On success it logs that entry's key id and the
 * input length; on failure it logs a failure and rethrows. Verifying tries each entry whose prefix
 * matches the tag, in the order the prefix map returns them, and logs the first one that accepts.
 * If none accepts, one failure is logged and a generic invalid-MAC error is thrown.
 */
package app.crypto.mac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.PrefixMap;

import java.security.GeneralSecurityException;
import java.util.Iterator;

public final class MonitoredMac implements Mac {
    public final MacEntry entry;
    public final MonitoringClient.Logger computeLogger;
    public final PrefixMap<MacEntry> prefixMap;
    public final MonitoringClient.Logger verifyLogger;

    public MonitoredMac(MacEntry macEntry, PrefixMap<MacEntry> prefixMap, MonitoringClient.Logger logger, MonitoringClient.Logger logger2) {
        this.entry = macEntry;
        this.prefixMap = prefixMap;
        this.computeLogger = logger;
        this.verifyLogger = logger2;
    }

    @Override // com.google.crypto.tink.Mac
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        MonitoringClient.Logger logger = this.computeLogger;
        MacEntry macEntry = this.entry;
        try {
            byte[] tag = macEntry.mac.computeMac(data);
            // This runs only after computeMac returns, so a failed computation is logged as a
            // failure rather than a use.
            logger.log(macEntry.keyId, data.length);
            return tag;
        } catch (GeneralSecurityException e) {
            logger.logFailure();
            throw e;
        }
    }

    @Override // com.google.crypto.tink.Mac
    public final void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        // With no matching prefix the iterator is empty, and control goes straight to the failure
        // log.
        Iterator<MacEntry> it = this.prefixMap.getAllWithMatchingPrefix(mac).iterator();
        MonitoringClient.Logger logger;
        while (true) {
            logger = this.verifyLogger;
            if (!it.hasNext()) {
                break;
            }
            MacEntry next = it.next();
            try {
                next.mac.verifyMac(mac, data);
                logger.log(next.keyId, data.length);
                return;
            } catch (GeneralSecurityException e) {
                // Try the next key with a matching prefix
            }
        }
        logger.logFailure();
        throw new GeneralSecurityException("invalid MAC");
    }
}
