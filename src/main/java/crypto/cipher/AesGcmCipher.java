/*
 * Supplies the AES/GCM/NoPadding details to the shared IndexedFactory base: the cipher instance, a
 * parameter spec built from an IV, the IV length and a fixed identifier string.
 */
package crypto.cipher;

import android.content.Context;
import android.support.v4.media.g;

import core.IndexedFactory;

import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmCipher extends IndexedFactory {
    public AesGcmCipher(Context context, g serializer) throws Exception {
        super(context, serializer);
    }

    @Override // core.IndexedFactory
    public final AlgorithmParameterSpec createParameterSpec(byte[] iv) {
        // 128 is the GCM authentication tag length in bits, so each ciphertext carries a 16-byte
        // tag.
        return new GCMParameterSpec(128, iv);
    }

    @Override // core.IndexedFactory
    public final Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }

    @Override // core.IndexedFactory
    public final int getIvLength() {
        // 12 bytes (96 bits) is the standard GCM nonce size, and it matches the iv that
        // createParameterSpec wraps.
        return 12;
    }

    @Override // core.IndexedFactory
    public final String getIdentifier() {
        return "VGhpcyBpcyB0aGUga2V5IGZvcihBIHNlY3XyZZBzdG9yYWdlIEFFUyBLZXkK";
    }
}
