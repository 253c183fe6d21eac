/*
 * Defers a call on a captured KSerializer until invoke() runs, choosing between two static
 * RouteSerializerKt functions and returning whatever they produce.
 */
package androidx.navigation.serialization;

import kotlinx.serialization.KSerializer;

public final class a_2 implements kotlin.jvm.functions.Function0 {
    // Selects which serializer lambda invoke() runs.
    public final int variant;
    public final KSerializer serializer;

    public a_2(KSerializer kSerializer, int i) {
        this.variant = i;
        this.serializer = kSerializer;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        KSerializer kSerializer = this.serializer;
        // Variant 0 calls e, and any other variant calls b, both with the same captured
        // serializer.
        switch (i) {
            case 0:
                return RouteSerializerKt.e(kSerializer);
            default:
                return RouteSerializerKt.b(kSerializer);
        }
    }
}
