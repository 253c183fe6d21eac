/*
 * Holds four shared composable lambdas, each built once at class load by wrapping one
 * BaseScaffoldLambda singleton with composableLambdaInstance under the same key that lambda uses
 * for tracing. Each getter returns the same stored object on every call, so callers reuse one
 * instance rather than allocating a new one per composition.
 */
package com.component.sb.presenter.components.scaffold;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$BaseScaffoldKt {
    public static final ComposableSingletons$BaseScaffoldKt INSTANCE = new ComposableSingletons$BaseScaffoldKt();
    /**
     * The false argument is composableLambdaInstance's tracked flag; each key here matches the
     * traceEventStart key in the wrapped lambda.
     */
    private static kotlin.jvm.functions.Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(242831926, false, BaseScaffoldLambda1.INSTANCE);
    private static kotlin.jvm.functions.Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1414978746, false, BaseScaffoldLambda2.INSTANCE);
    private static kotlin.jvm.functions.Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(2018723909, false, BaseScaffoldLambda3.INSTANCE);
    private static kotlin.jvm.functions.Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(977185062, false, BaseScaffoldLambda4.INSTANCE);

    public final kotlin.jvm.functions.Function2 getLambda_1$sb_release() {
        return lambda1;
    }

    public final kotlin.jvm.functions.Function2 getLambda_2$sb_release() {
        return lambda2;
    }

    public final kotlin.jvm.functions.Function2 getLambda_3$sb_release() {
        return lambda3;
    }

    public final kotlin.jvm.functions.Function2 getLambda_4$sb_release() {
        return lambda4;
    }
}
