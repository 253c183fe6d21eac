/*
 * Holds the composable lambda for the all-histories destination. It is built once, when the class
 * loads, by wrapping ComposableSingletons$AllHistoriesNavKt$1.INSTANCE, and the getter hands it
 * out.
 */
package com.component.lodemd5.presenter.ui.allhistories;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$AllHistoriesNavKt {

  public static final ComposableSingletons$AllHistoriesNavKt INSTANCE = new ComposableSingletons$AllHistoriesNavKt();
  /**
   * The key matches the trace key inside the wrapped lambda; false turns off tracking for this
   * instance.
   */
  private static Function4 lambda1 = ComposableLambdaKt.composableLambdaInstance(-356043835, false, ComposableSingletons$AllHistoriesNavKt$1.INSTANCE);

  public final Function4 getLambda_1$lodemd5_productionRelease() {
    return lambda1;
  }

}
