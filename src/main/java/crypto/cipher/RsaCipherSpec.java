/*
 * Pairs each RSA transformation, PKCS#1 v1.5 padding or OAEP with SHA-256 and MGF1, with a
 * serialization adapter of type 12 or 13 and an integer variant.
 */
package crypto.cipher;

import crypto.prf.PrfSerializationAdapter;

public enum RsaCipherSpec {
    RSA_ECB_PKCS1Padding(new PrfSerializationAdapter(12), 1),
    RSA_ECB_OAEPwithSHA_256andMGF1Padding(new PrfSerializationAdapter(13), 23);

    public final PrfSerializationAdapter serializer;
    public final int variant;

    RsaCipherSpec(PrfSerializationAdapter adapter, int variant) {
        this.serializer = adapter;
        this.variant = variant;
    }
}
