/*
 * Gives two callbacks that share one captured context: the confirm number list, a coroutine scope,
 * the ConfirmNumberViewModel, the HomeViewModel, a home state delegate, the sheet state and a hide
 * action. Kind 0 takes an Integer and calls clearBeNumber. Any other kind takes a DoubleOdd and
 * calls clearDoubleOdd. Both receive the seven captured values in the same order, followed by the
 * argument.
 */
package com.component.lodemd5.presenter.ui.home.placebe.confirmbe;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.State;

import com.component.lodemd5.presenter.ui.home.HomeViewModel;
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmNumberSheetCallback implements Function1 {
    /**
     * Holds the same list reference the caller passed; the constructor makes no copy.
     */
    public final ArrayList $confirmNumbers;
    public final CoroutineScope $coroutineScope;
    public final State $homeState$delegate;
    public final Function0 $onHideBottomSheet;
    public final SheetState $sheetState;
    public final HomeViewModel $viewModel;
    public final ConfirmNumberViewModel $vm;
    // Selects which lambda body invoke runs.
    public final int kind;

    /**
     * The trailing int sets kind. The other arguments fill the captured fields, which invoke
     * passes on unchanged in a fixed order.
     */
    public ConfirmNumberSheetCallback(ArrayList arrayList, CoroutineScope coroutineScope, ConfirmNumberViewModel confirmNumberViewModel, HomeViewModel homeViewModel, State state, SheetState sheetState, Function0 function0, int i) {
        this.kind = i;
        this.$confirmNumbers = arrayList;
        this.$coroutineScope = coroutineScope;
        this.$vm = confirmNumberViewModel;
        this.$viewModel = homeViewModel;
        this.$homeState$delegate = state;
        this.$sheetState = sheetState;
        this.$onHideBottomSheet = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Integer is unboxed before the call, so a null argument throws
                // NullPointerException here.
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.clearBeNumber(this.$confirmNumbers, this.$coroutineScope, this.$vm, this.$viewModel, this.$homeState$delegate, this.$sheetState, this.$onHideBottomSheet, ((Integer) obj).intValue());
            default:
                return ConfirmNumberBottomSheetKt$ConfirmNumberBottomSheet$5.clearDoubleOdd(this.$confirmNumbers, this.$coroutineScope, this.$vm, this.$viewModel, this.$homeState$delegate, this.$sheetState, this.$onHideBottomSheet, (DoubleOdd) obj);
        }
    }
}
