/*
 * Stores two primitive settings, an error-toast object, a lottery-detail object and a number list,
 * and on invoke passes them, with changed, the Composer and the unboxed flags, to one of three
 * ManualSelectNumberViewKt functions in different packages. Each variant needs the ErrorToast and
 * lottery-detail classes of its own package, and those two fields are cast only when invoke runs.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.root.ErrorToast;

import androidx.compose.runtime.Composer;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class LotteryDetailErrorComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * enabled and scale are primitives passed through as they are, so no branch casts them.
     */
    public final boolean enabled;
    public final float scale;
    public final Object errorToast;
    public final Object lotteryDetail;
    /**
     * Passed to every target as a raw List without a cast, so its element type is not checked
     * here.
     */
    public final List numbers;
    public final int changed;

    public LotteryDetailErrorComposable(boolean enabled, float scale, Object errorToast, Object lotteryDetail, List numbers, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.scale = scale;
        this.errorToast = errorToast;
        this.lotteryDetail = lotteryDetail;
        this.numbers = numbers;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return ManualSelectNumberViewKt.updateInputNumbersView(this.enabled, this.scale, (ErrorToast) this.errorToast, (LD3MLotteryDetail) this.lotteryDetail, this.numbers, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return com.component.ldst.presenter.ui.home.components.ManualSelectNumberViewKt.globalOptionMenu(this.enabled, this.scale, (com.component.ldst.presenter.ui.root.model.ErrorToast) this.errorToast, (LotteryDetail) this.lotteryDetail, this.numbers, this.changed, (Composer) composer, ((Integer) flags).intValue());
            // Any variant other than 0 or 1, negative included, takes this branch.
            default:
                com.component.lodemd5.presenter.ui.root.model.ErrorToast errorToast = (com.component.lodemd5.presenter.ui.root.model.ErrorToast) this.errorToast;
                return com.component.lodemd5.presenter.ui.home.components.ManualSelectNumberViewKt.drawTicket(this.enabled, this.scale, errorToast, (LDMD5LotteryDetail) this.lotteryDetail, this.numbers, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
