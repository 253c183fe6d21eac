/*
 * Packs three one-argument callbacks into one Function1, picking the body by the kind passed to
 * the constructor and casting the one captured object to what that body needs. Kind 0 looks up an
 * Integer index against a captured List. Kind 1 formats a BeNumber with a captured
 * LDMD5LotteryDetail. Any other kind hands a TicketDisplayItem to a captured MutableState.
 */
package com.component.lodemd5.presenter.ui.home.placebe.beagain;

import androidx.compose.runtime.MutableState;

import com.component.lodemd5.presenter.ui.history.model.TicketDisplayItem;
import com.component.lodemd5.presenter.ui.home.model.BeNumber;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BeAgainCallback implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * Stored untyped; each branch of invoke casts it, so a kind that does not match this object's
     * real type fails with ClassCastException only when invoke runs.
     */
    public final Object captured;

    public BeAgainCallback(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1, negative values included, falls to the default branch.
        switch (this.kind) {
            case 0:
                int i = ((Integer) obj).intValue();
                return BeAgainViewKt$BeAgainView$6.ticketIdAt(i, (List) this.captured);
            case 1:
                LDMD5LotteryDetail detail = (LDMD5LotteryDetail) this.captured;
                return BeAgainViewModel$handleConfirmBe$1.formatNumberEntry(detail, (BeNumber) obj);
            default:
                TicketDisplayItem item = (TicketDisplayItem) obj;
                return BeAgainBottomSheetKt.selectTicketItem((MutableState) this.captured, item);
        }
    }
}
