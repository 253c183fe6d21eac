/*
 * Keeps a long key, one stored value, an int of flags and a variant number, and on invoke passes
 * them, along with the given Composer and Integer, to one of seven composable functions. Each
 * branch casts the stored value to the type its function needs. Nothing changes between calls, and
 * the callee's result is returned as is.
 */
package android.component.lode3m.presenter.ui.result.components;

import android.component.lode3m.presenter.ui.region.model.City;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import com.component.baccarat.data.model.BaccaratRound;
import com.component.baccarat.presenter.home.component.WinningAnimationViewKt;
import com.component.rongho.data.manager.model.RHRound;
import com.component.xocdia.data.model.BeType;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; {@code variant} picks the composable it calls again.
 */
@SuppressWarnings("unchecked")
public final class ComposableCallDispatcher implements Function2 {
    public final int variant;
    public final Object target;
    /**
     * Passed to every branch; it goes first in all of them except branch 2, where it follows the
     * stored value.
     */
    public final long key;
    public final int flags;

    /**
     * Fixes variant at 2 and accepts only a FloatProducer, so the cast in branch 2 holds for every
     * instance built here.
     */
    public ComposableCallDispatcher(FloatProducer target, long key, int flags) {
        variant = 2;
        this.target = target;
        this.key = key;
        this.flags = flags;
    }

    /**
     * Serves the other branches. The caller must pair variant with a target of the matching type,
     * for example a BaccaratRound with 3 or a List with 4, or invoke throws ClassCastException.
     */
    public ComposableCallDispatcher(Object target, int flags, int variant, long key) {
        this.variant = variant;
        this.key = key;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                return LotteryResultTableKt.recomposeCityItem(
                        key,
                        (City) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 1:
                return TextFieldImplKt.d(
                        key,
                        (Function2) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Here the stored value comes before key, the reverse of every other branch.
            case 2:
                return PullToRefreshKt.d(
                        (FloatProducer) target,
                        key,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 3:
                return WinningAnimationViewKt.recomposeWinningAnimationView(
                        key,
                        (BaccaratRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 4:
                return com.component.baucua.presenter.ui.home.components.WinningAnimationViewKt.updateWinningAnimationView(
                        key,
                        (List) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            case 5:
                return com.component.rongho.presenter.home.component.WinningAnimationViewKt.showWinningAnimation(
                        key,
                        (RHRound) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
            // Covers variant 6 and any value outside 0 to 5, casting target to the xocdia BeType.
            default:
                return com.component.xocdia.presenter.ui.home.component.WinningAnimationViewKt.forwardWinningAnimationView(
                        key,
                        (BeType) target,
                        flags,
                        (Composer) p1,
                        (Integer) p2
                );
        }
    }
}
