/*
 * Wraps a single captured object as a no-argument function. When invoked, it passes that object to
 * one of thirty targets chosen by variant. These include result screen helpers, several UI,
 * navigation, storage and saved state operations, network host resolution and screen action
 * handlers. The constructor only stores the pair, so nothing runs until invoke is called, and each
 * call repeats the target with the same object.
 */
package android.component.lode3m.presenter.ui.result;

import androidx.activity.result.ActivityResultCallerLauncher;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavDestinationImpl;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.window.core.Version;

import com.component.ldst.network.di.NetworkModule;
import com.component.mega645.presenter.ui.information.InformationScreenKt;
import com.component.mega645.presenter.ui.information.InformationScreenState;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenKt;
import com.component.mega645.presenter.ui.myticket.MyTicketScreenState;
import com.component.mega645.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.ui.chat.ChatScreenKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticContentKt;
import com.component.sb.presenter.ui.league.v2.statistic.LeagueStatisticViewModel;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderPageContentKt;
import com.component.sb.presenter.ui.match.v2.topb.TopOrderViewModel;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;

import core.api.a.mini.FetchHostRepository;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * The instance holds no state of its own beyond the two final fields, so reusing it is equivalent
 * to calling the selected target again.
 */
public final class ResultDeferredAction implements Function0 {
    // Selects which deferred body invoke() runs.
    public final int variant;
    /**
     * Its runtime type must match what the chosen branch casts to. For example, variant 9 needs a
     * String and variant 10 a Runnable, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * No check ties target to variant here; a mismatch surfaces only when invoke runs.
     */
    public ResultDeferredAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 28 have explicit branches; every other value, including negatives, takes
        // the default branch.
        switch (this.variant) {
            case 0:
                // Hands the result view model to the result screen's header helper.
                return ResultScreenKt.header$lambda$23$lambda$11((ResultViewModel) this.target);
            case 1:
                return ActivityResultCallerLauncher.a((ActivityResultCallerLauncher) this.target);
            case 2:
                return TextAnnotatedStringNode.c((TextAnnotatedStringNode) this.target);
            case 3:
                return TextStringSimpleNode.b((TextStringSimpleNode) this.target);
            case 4:
                return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) this.target);
            case 5:
                return AndroidRippleNode.a((AndroidRippleNode) this.target);
            case 6:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target);
            case 7:
                return ComposeViewAdapter.i((ComposeViewAdapter) this.target);
            case 8:
                return NavBackStackEntry.a((NavBackStackEntry) this.target);
            case 9:
                // The only branch whose target is a plain String rather than an object carrying
                // state.
                return NavDestinationImpl.b((String) this.target);
            case 10:
                // Variants 10 and 11 call different RoomDatabase helpers, one taking a Runnable
                // and the other a Callable.
                return RoomDatabase.d((Runnable) this.target);
            case 11:
                return RoomDatabase.b((Callable) this.target);
            case 12:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
            case 13:
                return PassthroughConnectionPool.b((PassthroughConnectionPool) this.target);
            case 14:
                // Goes through the Companion object and treats target as a
                // SavedStateRegistryOwner.
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) this.target);
            case 15:
                return FrameworkSQLiteOpenHelper.b((FrameworkSQLiteOpenHelper) this.target);
            case 16:
                return Version.a((Version) this.target);
            case 17:
                return ShaderBrushSpan.a((ShaderBrushSpan) this.target);
            case 18:
                // Passes a FetchHostRepository to the network module's home host resolution.
                return NetworkModule.provideHomeHostJob$resolveHomeHost((FetchHostRepository) this.target);
            case 19:
                // Variants 19 to 24 route screen actions for two parallel sets of screens,
                // distinguished only by package. Each cast must use the matching package's state
                // or view model class.
                return InformationScreenKt.onInformationAction((InformationScreenState) this.target);
            case 20:
                return MyTicketScreenKt.displayResultsModal$lambda$5$lambda$1((RootViewModel) this.target);
            case 21:
                return MyTicketScreenKt.onMyTicketAction((MyTicketScreenState) this.target);
            case 22:
                return com.component.mega655.presenter.ui.information.InformationScreenKt.onInformationAction((com.component.mega655.presenter.ui.information.InformationScreenState) this.target);
            case 23:
                return com.component.mega655.presenter.ui.myticket.MyTicketScreenKt.onRootAction((com.component.mega655.presenter.ui.root.RootViewModel) this.target);
            case 24:
                return com.component.mega655.presenter.ui.myticket.MyTicketScreenKt.onMyTicketAction((com.component.mega655.presenter.ui.myticket.MyTicketScreenState) this.target);
            case 25:
                // target must be a SoftwareKeyboardController here.
                return ChatScreenKt.colorPreviewParameterProvider$lambda$89((SoftwareKeyboardController) this.target);
            case 26:
                return LeagueStatisticContentKt.onStatisticAction((LeagueStatisticViewModel) this.target);
            case 27:
                return TopOrderPageContentKt.onTopOrderAction((TopOrderViewModel) this.target);
            case 28:
                return DrawablePainter.a((DrawablePainter) this.target);
            default:
                // Default branch: target must be a UuidGenerator.
                return ProcessDataManagerImpl.c((UuidGenerator) this.target);
        }
    }
}
