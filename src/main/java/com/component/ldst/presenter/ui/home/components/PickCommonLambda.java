/*
 * Restarts one of two pick-number views by replaying the full argument set captured when the view
 * was first called. The constructor stores every argument unchanged. invoke takes the Composer and
 * an Integer from the Compose runtime and forwards them with the stored values, choosing the ldst
 * variant for case 0 and the lodemd5 variant otherwise. lotteryDetail and numberType are typed
 * Object so one class serves both variants, and their runtime types must match the chosen case.
 */
package com.component.ldst.presenter.ui.home.components;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.model.InputNumberType;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

// Recomposition callback for the pick view; caseId selects the lottery variant.
public final class PickCommonLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Read only in invoke; 0 selects the ldst pick view and any other value selects the lodemd5
     * one.
     */
    public final int caseId;
    public final kotlin.jvm.functions.Function1 onCountAction;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function0 onToggle;
    /**
     * Must be a LotteryDetail for case 0 and an LDMD5LotteryDetail otherwise, because invoke casts
     * it without checking.
     */
    public final Object lotteryDetail;
    public final List numbers;
    public final kotlin.jvm.functions.Function1 onCountChange;
    public final kotlin.jvm.functions.Function0 onPickClick;
    public final kotlin.jvm.functions.Function1 onReset;
    public final kotlin.jvm.functions.Function1 onPickChange;
    public final Object numberType;
    public final kotlin.jvm.functions.Function0 onPickAction;
    public final List selectedNumbers;
    public final float weight;
    /**
     * The three ints are forwarded to the view function in constructor order and are not inspected
     * by this class.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Argument order differs from field declaration order: weight comes first, the three ints
     * follow the callbacks, and caseId is last.
     */
    public PickCommonLambda(float weight, Object lotteryDetail, Object numberType, List numbers, List selected, kotlin.jvm.functions.Function1 onPickChange,
        kotlin.jvm.functions.Function0 onPickClick, kotlin.jvm.functions.Function0 onPickAction, kotlin.jvm.functions.Function1 onCountChange, kotlin.jvm.functions.Function1 onCountAction, kotlin.jvm.functions.Function0 onToggle,
        kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 onReset, kotlin.jvm.functions.Function1 onDismiss, int i, int i2, int i3, int caseId) {
        this.caseId = caseId;
        this.weight = weight;
        this.lotteryDetail = lotteryDetail;
        this.numberType = numberType;
        this.numbers = numbers;
        this.selectedNumbers = selected;
        this.onPickChange = onPickChange;
        this.onPickClick = onPickClick;
        this.onPickAction = onPickAction;
        this.onCountChange = onCountChange;
        this.onCountAction = onCountAction;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onReset = onReset;
        this.onDismiss = onDismiss;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the same stored values in the same order and differ only in the
        // target and the casts on lotteryDetail and numberType; a value from the other package
        // fails its cast with ClassCastException.
        switch (this.caseId) {
            case 0:
                return PickCommonViewKt.rerunPickCommonView(this.weight, (LotteryDetail) this.lotteryDetail, (InputNumberType) this.numberType, this.numbers, this.selectedNumbers,
                    this.onPickChange, this.onPickClick, this.onPickAction, this.onCountChange, this.onCountAction, this.onToggle, this.onConfirm, this.onReset, this.onDismiss, this.flagsA,
                    this.flagsB, this.flagsC, (Composer) obj, (Integer) obj2);
            // Covers every caseId other than 0, including negative values.
            default:
                return com.component.lodemd5.presenter.ui.home.components.PickCommonViewKt.invokePickCommonView(this.weight, (LDMD5LotteryDetail) this.lotteryDetail, (com.component.lodemd5.presenter.ui.home.model.InputNumberType) this.numberType,
                    this.numbers, this.selectedNumbers, this.onPickChange, this.onPickClick, this.onPickAction, this.onCountChange, this.onCountAction, this.onToggle, this.onConfirm, this.onReset,
                    this.onDismiss, this.flagsA, this.flagsB, this.flagsC, (Composer) obj, (Integer) obj2);
        }
    }
}
