/*
 * Invoked with no arguments, it passes its two captured values to one of three targets chosen by
 * kind (copyMd5, copyChainResults or selectNumberType) and returns what that target returns.
 */
package com.component.lodemd5.presenter.ui.result.components;

import android.content.Context;

import com.component.lodemd5.presenter.ui.result.model.NumberType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextStringAction implements Function0 {
    /**
     * Set at construction and never changed. Kinds 0 and 1 read context as a Context and key as a
     * String; any other value reads context as a Function1 and key as a NumberType.
     */
    public final int kind;

    public final Object context;

    public final Object key;

    public ContextStringAction(int kind, Object context, Object key) {
        this.kind = kind;
        this.context = context;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        switch (i) {
            case 0:
                return ChainResultsAndMD5ViewKt$ChainResultsAndMD5View$2.copyMd5((Context) this.context, (String) this.key);
            case 1:
                return ChainResultsAndMD5ViewKt$ChainResultsAndMD5View$2.copyChainResults((Context) this.context, (String) this.key);
            default:
                return SelectNumberTypeViewKt.selectNumberType((Function1) this.context, (NumberType) this.key);
        }
    }
}
