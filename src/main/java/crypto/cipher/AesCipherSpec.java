/*
 * Pairs each AES transformation with a serialization adapter and an integer variant. CBC uses
 * adapter type 14 and GCM uses adapter type 15.
 */
package crypto.cipher;

import crypto.prf.PrfSerializationAdapter;

public enum AesCipherSpec {
    AES_CBC_PKCS7Padding(new PrfSerializationAdapter(14), 1),
    AES_GCM_NoPadding(new PrfSerializationAdapter(15), 23);

    public final PrfSerializationAdapter serializer;
    public final int variant;

    AesCipherSpec(PrfSerializationAdapter adapter, int variant) {
        this.serializer = adapter;
        this.variant = variant;
    }
}
