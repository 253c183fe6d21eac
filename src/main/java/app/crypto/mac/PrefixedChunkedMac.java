/*
 * Chunked MAC over a keyset. New computations always come from the default MAC. Verification
 * builds a candidate for every key whose prefix matches the tag and passes them all to
 * MultiChunkedMacVerification, which accepts if any candidate does.
 */
package app.crypto.mac;

import com.google.crypto.tink.internal.PrefixMap;
import com.google.crypto.tink.mac.ChunkedMac;
import com.google.crypto.tink.mac.ChunkedMacComputation;
import com.google.crypto.tink.mac.ChunkedMacVerification;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PrefixedChunkedMac implements ChunkedMac {
    public final ChunkedMac defaultMac;
    public final PrefixMap<ChunkedMac> macsByPrefix;

    public PrefixedChunkedMac(PrefixMap<ChunkedMac> prefixMap, ChunkedMac chunkedMac) {
        this.macsByPrefix = prefixMap;
        this.defaultMac = chunkedMac;
    }

    @Override // com.google.crypto.tink.mac.ChunkedMac
    public final ChunkedMacComputation createComputation() throws GeneralSecurityException {
        // Only the default MAC computes tags; the other keys in the prefix map serve verification
        // alone.
        return this.defaultMac.createComputation();
    }

    @Override // com.google.crypto.tink.mac.ChunkedMac
    public final ChunkedMacVerification createVerification(byte[] tag) throws GeneralSecurityException {
        // One verification per key whose prefix matches the tag
        ArrayList verifications = new ArrayList();
        Iterator<ChunkedMac> it = this.macsByPrefix.getAllWithMatchingPrefix(tag).iterator();
        while (it.hasNext()) {
            // If any key's createVerification throws, the whole call fails and no later keys are
            // tried.
            verifications.add(it.next().createVerification(tag));
        }
        return new app.crypto.mac.MultiChunkedMacVerification(verifications);
    }
}
