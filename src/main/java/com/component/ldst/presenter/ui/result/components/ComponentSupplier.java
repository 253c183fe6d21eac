/*
 * No-argument callback that holds two untyped values and a kind. On invoke it casts them to the
 * types the chosen static function needs and returns that function's result.
 */
package com.component.ldst.presenter.ui.result.components;

import android.content.Context;

import com.component.ldst.presenter.ui.result.model.NumberType;

public final class ComponentSupplier implements kotlin.jvm.functions.Function0 {

    // Selects the branch taken in invoke.
    public final int kind;

    /**
     * Cast per kind: Context and String for 0 and 1, kotlin.jvm.functions.Function1 and NumberType for anything else.
     */
    public final Object holder;
    public final Object argument;

    public ComponentSupplier(int kind, Object holder, Object argument) {
        this.kind = kind;
        this.holder = holder;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both pass a Context and a String, to copyChainResults and copyMd5
        // respectively. Any other kind passes a callback and a NumberType to
        // invokeSelectNumberType.
        switch (this.kind) {
            case 0:
                return ChainResultsAndMD5ViewKt$ChainResultsAndMD5View$2.copyChainResults((Context) this.holder, (String) this.argument);
            case 1:
                return ChainResultsAndMD5ViewKt$ChainResultsAndMD5View$2.copyMd5((Context) this.holder, (String) this.argument);
            default:
                return SelectNumberTypeViewKt.invokeSelectNumberType((kotlin.jvm.functions.Function1) this.holder, (NumberType) this.argument);
        }
    }
}
