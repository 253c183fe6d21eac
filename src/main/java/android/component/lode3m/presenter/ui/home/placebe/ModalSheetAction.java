/*
 * Wraps one of three deferred actions as a Function0: a content action of the confirm-number
 * bottom sheet, a ModalBottomSheetKt call, or a call that yields a String. The generic slots hold
 * different types per kind, and invoke casts them back on each call. For the third action, the
 * expanded flag turns on a gate that reads and clears a Date shared through u5.a_2.a. When that
 * time is missing or too recent, the call is skipped and null is returned.
 */
package android.component.lode3m.presenter.ui.home.placebe;

import android.content.Context;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.h1_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public final class ModalSheetAction implements kotlin.jvm.functions.Function0 {
    /**
     * In kinds 0 and 1 this flag is passed on as a plain argument; in the other kinds it decides
     * whether the time gate runs.
     */
    public final boolean expanded;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Despite its name, holds a MutableState for kind 0 and a String for kinds beyond 1.
     */
    public final Object animationSpec;
    public final int kind;

    /**
     * For kind 0 the slots hold a kotlin.jvm.functions.Function0, a kotlin.jvm.functions.Function2 and two MutableStates. For any kind other than 0
     * and 1, primary is a Context and the other three slots are Strings.
     */
    public ModalSheetAction(boolean z10, Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        this.kind = i10;
        this.expanded = z10;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.animationSpec = obj4;
    }

    /**
     * Used for kind 1 only; invoke passes these five values to ModalBottomSheetKt.e in constructor
     * order, with the flag last.
     */
    public ModalSheetAction(ModalBottomSheetValue modalBottomSheetValue, Density density, kotlin.jvm.functions.Function1 valueCallback, AnimationSpec animationSpec, boolean z10) {
        this.kind = 1;
        this.primary = modalBottomSheetValue;
        this.secondary = density;
        this.tertiary = valueCallback;
        this.animationSpec = animationSpec;
        this.expanded = z10;
    }

    @Override
    public final Object invoke() {
        boolean z10 = this.expanded;
        Object obj = this.animationSpec;
        Object obj2 = this.tertiary;
        Object obj3 = this.secondary;
        Object obj4 = this.primary;
        switch (this.kind) {
            case 0:
                return ConfirmNumberBottomSheetKt.bottomSheetContentAction(z10, (kotlin.jvm.functions.Function0) obj4, (kotlin.jvm.functions.Function2) obj3, (MutableState) obj2, (MutableState) obj);
            case 1:
                return ModalBottomSheetKt.e((ModalBottomSheetValue) obj4, (Density) obj3, (kotlin.jvm.functions.Function1) obj2, (AnimationSpec) obj, z10);
            default:
                Context context = (Context) obj4;
                String str = (String) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                String str4 = null;
                // When requested, go on only if a stored time exists and is at least 61 seconds old; the stored time is cleared
                if (z10) {
                    AtomicReference atomicReference = u5.a_2.a;
                    Date date = new Date();
                    boolean z11 = true;
                    if (z10) {
                        Date andSet = (Date) u5.a_2.a.getAndSet(null);
                        if (andSet == null) {
                            z11 = false;
                        } else {
                            // Integer division truncates toward zero. A gap of 60999 ms gives 60
                            // and returns null, while 61000 ms gives 61 and proceeds. A stored
                            // time 500 ms in the future gives 0 and is blocked, while one 1500 ms
                            // in the future gives -1 and proceeds.
                            long time = date.getTime() - andSet.getTime();
                            long j10 = time / 1000;
                            z11 = !(0 <= j10 && j10 < 61);
                        }
                    }
                    if (!z11) {
                        return str4;
                    }
                }
                AtomicReference atomicReference2 = u5.a_2.a;
                // Reached directly when expanded is false, which leaves the stored time untouched;
                // the Strings go in the order tertiary, secondary, animationSpec, after the
                // Context.
                str4 = (String) t1.a_2.o(new h1_2(context, str2, str, str3, 9), null);
                return str4;
        }
    }
}
