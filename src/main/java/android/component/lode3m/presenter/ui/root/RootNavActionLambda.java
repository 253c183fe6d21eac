package android.component.lode3m.presenter.ui.root;

import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Shared one-argument lambda over a captured receiver; switchIndex selects which body runs.
 */
public final class RootNavActionLambda implements Function1 {
    public final int switchIndex;
    /**
     * Its runtime type must match the branch: a Function1 for 0, a RootViewModel for 1, a
     * NavHostController otherwise; a mismatch throws ClassCastException.
     */
    public final Object receiver;

    public RootNavActionLambda(Object obj, int i) {
        this.switchIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast too, to LD3MBottomBarAction, TabScreenAction or NavOptionsBuilder
        // by branch.
        switch (this.switchIndex) {
            case 0:
                return RootNavGraphKt$RootNavGraph$6.onBottomBarAction((Function1) this.receiver, (LD3MBottomBarAction) obj);
            case 1:
                return RootNavGraphKt.forwardTabAction((RootViewModel) this.receiver, (TabScreenAction) obj);
            default:
                return RootNavGraphKt.navOptionsForStart((NavHostController) this.receiver, (NavOptionsBuilder) obj);
        }
    }
}
