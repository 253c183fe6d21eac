/*
 * One class that acts as several different Tink callbacks, chosen by the integer type fixed at
 * construction. Those callbacks cover AES-CMAC, HKDF or HMAC PRF parameter and key serialization,
 * a supplier of signature key managers or predefined signature parameters, and a factory for key
 * ciphers and storage ciphers. Every method switches on type. A value the method does not
 * recognize falls to its default branch instead of failing. So an instance must be built with the
 * type its caller expects; the AES and RSA cipher enums, for example, pass 12 to 15.
 */
package crypto.prf;

import android.content.Context;
import android.hardware.lights.Light;
import android.support.v4.media.g;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;

import core.IndexedFactory;

import crypto.cipher.AesGcmCipher;
import crypto.cipher.RsaOaepKeyCipher;

import java.security.GeneralSecurityException;

public final class PrfSerializationAdapter implements ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    /**
     * Selects the branch in every method. The values each method tests for do not overlap: 12 for
     * createKeyCipher, 14 for createStorageCipher, 1 and 5 for parseParameters, 0 and 4 for
     * serializeParameters, 2 and 6 for serializeKey, 3 and 7 for parseKey, and 17 to 28 for get.
     */
    public final int type;

    public PrfSerializationAdapter(int type) {
        this.type = type;
    }

    /**
     * This is an unchecked cast, so an argument that is not a Light throws ClassCastException.
     */
    public static Light asLight(Object o) {
        return (Light) o;
    }

    /**
     * Type 12 (RSA_ECB_PKCS1Padding in RsaCipherSpec) gives a g built with 14. Every other type,
     * including 13 for OAEP, gives a RsaOaepKeyCipher built with the same 14.
     */
    public g createKeyCipher(Context context) {
        switch (this.type) {
            case 12:
                return new g(context, 14);
            default:
                return new RsaOaepKeyCipher(context, 14);
        }
    }

    /**
     * Type 14 (AES_CBC_PKCS7Padding in AesCipherSpec) gives the base IndexedFactory, and any other
     * type, such as 15 for GCM, gives an AesGcmCipher. keyCipher, normally the result of
     * createKeyCipher, is passed into either constructor, so the key cipher has to be made first.
     */
    public IndexedFactory createStorageCipher(Context context, g keyCipher) throws Exception {
        switch (this.type) {
            case 14:
                return new IndexedFactory(context, keyCipher);
            default:
                return new AesGcmCipher(context, keyCipher);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) throws GeneralSecurityException {
        Parameters d;
        switch (this.type) {
            case 1:
                d = AesCmacPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
                return d;
            case 5:
                return HkdfPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
            default:
                return HmacPrfProtoSerialization.c((ProtoParametersSerialization) serialization);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters obj) throws GeneralSecurityException {
        switch (this.type) {
            case 0:
                return AesCmacPrfProtoSerialization.d((AesCmacPrfParameters) obj);
            case 4:
                return HkdfPrfProtoSerialization.a((HkdfPrfParameters) obj);
            default:
                return HmacPrfProtoSerialization.d((HmacPrfParameters) obj);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key obj, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.type) {
            case 2:
                return AesCmacPrfProtoSerialization.a((AesCmacPrfKey) obj, access);
            case 6:
                return HkdfPrfProtoSerialization.c((HkdfPrfKey) obj, access);
            default:
                return HmacPrfProtoSerialization.a((HmacPrfKey) obj, access);
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.type) {
            case 3:
                return AesCmacPrfProtoSerialization.c((ProtoKeySerialization) serialization, access);
            case 7:
                return HkdfPrfProtoSerialization.d((ProtoKeySerialization) serialization, access);
            default:
                return HmacPrfProtoSerialization.b((ProtoKeySerialization) serialization, access);
        }
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() throws GeneralSecurityException {
        switch (this.type) {
            case 17:
                return EcdsaSignKeyManager.c();
            case 18:
                return EcdsaSignKeyManager.b();
            case 19:
                return Ed25519PrivateKeyManager.a();
            case 20:
                return Ed25519PrivateKeyManager.b();
            case 21:
                return PredefinedSignatureParameters.l();
            case 22:
                return PredefinedSignatureParameters.d();
            case 23:
                return PredefinedSignatureParameters.k();
            case 24:
                return PredefinedSignatureParameters.g();
            case 25:
                return PredefinedSignatureParameters.c();
            case 26:
                return PredefinedSignatureParameters.i();
            case 27:
                return PredefinedSignatureParameters.n();
            case 28:
                return PredefinedSignatureParameters.j();
            default:
                return PredefinedSignatureParameters.h();
        }
    }
}
