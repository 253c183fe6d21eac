/*
 * Binds two ints and one object to one of seven composable screens or views, exposed as a function
 * of a Composer and a boxed int. The kind chosen at construction also fixes what target must be: a
 * List for kind 0, a specific view model for kinds 1 to 5, and a BoxScope for any other kind.
 * invoke casts target to match and forwards it with value, flags, the Composer and the runtime
 * int.
 */
package com.component.common.ui.common.widget;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.home.v2.HomeScreenV2Kt;
import com.component.sb.presenter.ui.home.v2.HomeViewModelV2;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardScreenKt;
import com.component.sb.presenter.ui.leaderboard.LeaderBoardViewModel;
import com.component.sb.presenter.ui.play.PLViewModel;
import com.component.sb.presenter.ui.play.PLayScreenKt;
import com.component.sb.presenter.ui.profile.ProfileScreenKt;
import com.component.sb.presenter.ui.profile.ProfileViewModel;
import com.component.sb.presenter.ui.topperformer.TopPerformerScreenKt;
import com.component.sb.presenter.ui.topperformer.TopPerformerViewModel;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetSlotMachineKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable function is called; also decides the type of target.
    public final int kind;
    public final int value;
    public final int flags;
    public final Object target;

    /**
     * This general constructor does no checking. The pairing of kind with target type is tested
     * only by the cast inside invoke, so a mismatch fails later at composition time.
     */
    public ScreenContentLambda(int value, int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 places the list between value and flags, while the other kinds put target
                // first. For example, new ScreenContentLambda(3, slots, 1) later calls
                // StatusViewContent(3, slots, 1, composer, changed).
                List slots = (List) this.target;
                int i = this.flags;
                return WidgetCountdownViewKt.StatusViewContent(this.value, slots, i, composer, intValue);
            case 1:
                return HomeScreenV2Kt.homeScreenUpdater((HomeViewModelV2) this.target, this.value, this.flags, composer, intValue);
            case 2:
                return LeaderBoardScreenKt.updateLeaderBoardSScreenScope((LeaderBoardViewModel) this.target, this.value, this.flags, composer, intValue);
            case 3:
                return PLayScreenKt.recomposeScreen((PLViewModel) this.target, this.value, this.flags, composer, intValue);
            case 4:
                return ProfileScreenKt.recomposeProfileScreen((ProfileViewModel) this.target, this.value, this.flags, composer, intValue);
            case 5:
                return TopPerformerScreenKt.recomposeTopPerformerScreen((TopPerformerViewModel) this.target, this.value, this.flags, composer, intValue);
            // Any kind outside 0 to 5 reaches this branch, which requires target to be a BoxScope.
            default:
                return XDJPWidgetSlotMachineKt.updateResultImage((BoxScope) this.target, this.value, this.flags, composer, intValue);
        }
    }

    /**
     * Shortcut that fixes kind 0. Its parameter order (value, list, flags) differs from the
     * general constructor's (value, flags, kind, target).
     */
    public ScreenContentLambda(int value, List target, int flags) {
        this.kind = 0;
        this.value = value;
        this.target = target;
        this.flags = flags;
    }
}
