/*
 * Each instance stands in for one parameterless lambda. The switchIndex given at construction
 * picks one of many bodies, and invoke() runs that one static call and returns its result
 * unchanged. Indices 0 to 7 go to app helpers for the root, splash and statistic screens. Indices
 * 8 to 28, and any other value, go to static members of AndroidX activity and Compose classes. The
 * index is final, so an instance runs the same branch for its whole life. Callers pass raw ints,
 * so inserting or reordering cases changes what existing call sites get.
 */
package android.component.lode3m.presenter.ui.root;

import android.component.lode3m.presenter.ui.splash.SplashNavKt;
import android.component.lode3m.presenter.ui.splash.SplashScreenKt;
import android.component.lode3m.presenter.ui.statistic.components.ChoosePeriodCountViewKt;
import android.component.lode3m.presenter.ui.statistic.components.SelectPeriodCountBottomSheetKt;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; switchIndex selects which body runs.
 */
public final class RootComposableSupplier implements Function0 {
    /**
     * Set once in the constructor. Values outside 0..28, including negatives, fall through to the
     * default branch rather than failing.
     */
    public final int switchIndex;

    public RootComposableSupplier(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke() {
        // Example: new RootComposableSupplier(4).invoke() returns whatever
        // SplashNavKt.splashNavDefault() returns. Any exception thrown by the chosen helper leaves
        // invoke unchanged.
        switch (this.switchIndex) {
            case 0:
                // Cases 0 and 1 hand back the results of the LocalRootNavManagerKt lookups as they
                // are; nothing is cached in this object.
                return LocalRootNavManagerKt.requireRootNavController();
            case 1:
                return LocalRootNavManagerKt.requireParentNavController();
            case 2:
                return RootNavGraphKt.noOpAction();
            case 3:
                return TabNavKt.noOpCallback();
            case 4:
                return SplashNavKt.splashNavDefault();
            case 5:
                return SplashScreenKt.emptyCallback();
            case 6:
                return ChoosePeriodCountViewKt.createPeriodDropdownState();
            case 7:
                return SelectPeriodCountBottomSheetKt.noopContentAction();
            case 8:
                // From here on, each case only forwards to a library static member and returns its
                // result, so this class adds no logic of its own.
                return ImmLeaksCleaner.a();
            case 9:
                return ActivityResultRegistry.a();
            case 10:
                return TransitionKt.a();
            case 11:
                return ReceiveContentConfigurationKt.a();
            case 12:
                return ContextMenuAreaKt.a();
            case 13:
                return TextContextMenuProviderKt.a();
            case 14:
                return TextContextMenuProviderKt.b();
            case 15:
                return PlatformSelectionBehaviors_androidKt.a();
            case 16:
                return SelectionContainerKt.e();
            case 17:
                return SelectionRegistrarKt.a();
            case 18:
                return TextSelectionColorsKt.a();
            case 19:
                return RippleThemeKt.a();
            case 20:
                return PullToRefreshKt.b();
            case 21:
                return LocalRetainedValuesStoreKt.b();
            case 22:
                return ManagedRetainedValuesStoreKt.a();
            case 23:
                return RetainedValuesStoreRegistryKt.a();
            case 24:
                return CompositionErrorContextKt.a();
            case 25:
                return InspectionTablesKt.a();
            case 26:
                return SpanStyleKt.a();
            case 27:
                return ComposeViewAdapter.c();
            case 28:
                return ComposeViewAdapter.d();
            // Every index not listed above ends up here, for example 29 or -1. A wrong index
            // therefore runs this body silently instead of throwing.
            default:
                return ComposeViewAdapter.a();
        }
    }
}
