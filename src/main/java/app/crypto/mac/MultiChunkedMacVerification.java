/*
 * Spreads one chunked MAC verification over several candidate verifications and succeeds if any
 * one of them accepts. Each update feeds the same chunk to every candidate. verifyMac then tries
 * the candidates in list order and returns on the first success. Otherwise it throws one exception
 * that carries each candidate's failure as a suppressed cause.
 */
package app.crypto.mac;

import com.google.crypto.tink.mac.ChunkedMacVerification;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiChunkedMacVerification implements ChunkedMacVerification {
    public final ArrayList<ChunkedMacVerification> verifications;

    public MultiChunkedMacVerification(ArrayList<ChunkedMacVerification> arrayList) {
        this.verifications = arrayList;
    }

    @Override // com.google.crypto.tink.mac.ChunkedMacVerification
    public final void update(ByteBuffer byteBuffer) throws GeneralSecurityException {
        // Every verification reads the same bytes from a shared duplicate
        ByteBuffer byteBufferDuplicate = byteBuffer.duplicate();
        byteBufferDuplicate.mark();
        Iterator<ChunkedMacVerification> it = this.verifications.iterator();
        while (it.hasNext()) {
            // Rewinding to the mark gives each candidate the chunk from its original position, not
            // whatever position the previous candidate left.
            byteBufferDuplicate.reset();
            it.next().update(byteBufferDuplicate);
        }
        // The caller's buffer ends up fully consumed, as if a single reader had taken the whole
        // chunk.
        byteBuffer.position(byteBuffer.limit());
    }

    @Override // com.google.crypto.tink.mac.ChunkedMacVerification
    public final void verifyMac() throws GeneralSecurityException {
        GeneralSecurityException generalSecurityException = new GeneralSecurityException("MAC verification failed for all suitable keys in keyset");
        Iterator<ChunkedMacVerification> it = this.verifications.iterator();
        while (it.hasNext()) {
            try {
                it.next().verifyMac();
                return;
            } catch (GeneralSecurityException e) {
                generalSecurityException.addSuppressed(e);
            }
        }
        // With an empty candidate list, this throws at once with no suppressed causes.
        throw generalSecurityException;
    }
}
