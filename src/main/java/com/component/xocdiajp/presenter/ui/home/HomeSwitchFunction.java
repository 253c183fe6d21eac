/*
 * Routes a single argument to one of 29 numbered static helpers, or returns it as is, based on an
 * index fixed at construction. invoke casts the Object argument to the type the chosen helper
 * expects and returns that helper's result unchanged. Because the cast depends on the index,
 * callers must pass an argument of the matching type. A mismatch throws ClassCastException at the
 * cast, before any helper runs. The immutable index is the only state an instance holds.
 */
package com.component.xocdiajp.presenter.ui.home;

import android.component.lode3m.presenter.components.OutlinedTextKt;
import android.component.lode3m.presenter.ui.date.components.DateViewKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.data.Group;
import androidx.datastore.core.CorruptionException;

import com.component.common.ui.model.ErrorToast;
import com.component.common.ui.model.TypeBottomSheet;
import com.component.common.ui.setting.ChipType;
import com.component.sb.presenter.components.topbar.KSportTopBarKt;
import com.component.sb.presenter.components.topbar.TopBarAction;
import com.component.sb.presenter.components.topbar.TopBarActionsKt;
import com.component.xocdiajp.data.model.BeType;
import com.component.xocdiajp.presenter.ui.home.expandable_view.BottomDetailViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.HistoryBeViewKt;
import com.component.xocdiajp.presenter.ui.home.expandable_view.XDJPContentViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt;
import com.component.xocdiajp.presenter.ui.home.fixed_view.XDJPBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetListBeViewKt;
import com.component.xocdiajp.presenter.ui.widget.XDJPWidgetViewKt;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.gson.GsonBuilder;

import core.api.a.mini.FetchHostRepositoryImpl;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import mapping.MappedValue;

// Single-argument callback that dispatches to one of several lambdas chosen by index.
public final class HomeSwitchFunction implements Function1 {
    /**
     * Values 0 to 28 pick a helper, and any other value, negative included, reaches the default
     * branch.
     */
    public final int index;

    public HomeSwitchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        // Casting null to a reference type succeeds in Java, so a null input is passed on to the
        // chosen helper rather than rejected here.
        switch (this.index) {
            case 0:
                // Cases 0 to 3 go to home screen content helpers, taking a bottom sheet type, a
                // Boolean, a BeType and an ErrorToast respectively.
                return HomeScreenContentKt.onBottomSheetDismissed$lambda$22$lambda$21((TypeBottomSheet) input);
            case 1:
                return HomeScreenContentKt.onFlagChanged$lambda$26((Boolean) input);
            case 2:
                return HomeScreenContentKt.onBeTypeIgnored$lambda$46((BeType) input);
            case 3:
                return HomeScreenContentKt.onErrorToastHandled$lambda$53((ErrorToast) input);
            case 4:
                // Cases 4 to 15 go to helpers in the expandable view, fixed view and widget
                // packages. Several share a parameter type: BeType in 11, 13 and 14; ChipType in
                // 12 and 15; Offset in 6 and 10. So the index, not the argument's type, decides
                // which helper runs.
                return BottomDetailViewKt.ignoreBoolean$lambda$0((Boolean) input);
            case 5:
                return HistoryBeViewKt.ignoreTabChangeLambda$lambda$0((List) input);
            case 6:
                return XDJPContentViewKt.noOpOffset$lambda$2((Offset) input);
            case 7:
                return XDJPContentViewKt.noOpErrorToast$lambda$3((ErrorToast) input);
            case 8:
                return XDJPContentViewKt.noOpToggle$lambda$4((Boolean) input);
            case 9:
                return ListBeViewKt.onMapChanged$lambda$12((Map) input);
            case 10:
                return XDJPBeViewKt.noOpOffset$lambda$17((Offset) input);
            case 11:
                return XDJPWidgetBeViewKt.onBeTypeSelected$lambda$0((BeType) input);
            case 12:
                return XDJPWidgetBeViewKt.onChipSelected$lambda$0((ChipType) input);
            case 13:
                return XDJPWidgetListBeViewKt.noopBeTypeClick$lambda$2((BeType) input);
            case 14:
                return XDJPWidgetViewKt.ignoreBeType$lambda$0((BeType) input);
            case 15:
                return XDJPWidgetViewKt.ignoreChipType$lambda$0((ChipType) input);
            case 16:
                // Cases 16 to 19 take a CorruptionException, a Ktor HttpClientConfig, a Gson
                // GsonBuilder and a ContentNegotiationConfig, each handed straight to its helper.
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) input);
            case 17:
                return FetchHostRepositoryImpl.configureHttpClient$lambda$6((HttpClientConfig) input);
            case 18:
                return FetchHostRepositoryImpl.configureGson$lambda$1((GsonBuilder) input);
            case 19:
                return FetchHostRepositoryImpl.configureContentNegotiation$lambda$3((ContentNegotiationConfig) input);
            case 20:
                // Cases 20 to 28 take text layout, semantics, tooling Group, Modifier.Element,
                // TopBarAction, Long and DrawScope inputs. Case 27 casts to Long, so a boxed
                // Integer argument fails the cast.
                return OutlinedTextKt.onTextLayoutResult((TextLayoutResult) input);
            case 21:
                return OutlinedTextKt.applySemantics((SemanticsPropertyReceiver) input);
            case 22:
                return AnimationSearch.j((Group) input);
            case 23:
                return AnimationSearch.g((Group) input);
            case 24:
                return AnimationSearch.AnimateContentSizeSearch.a((Modifier.Element) input);
            case 25:
                return KSportTopBarKt.onActionSelected$lambda$1((TopBarAction) input);
            case 26:
                return TopBarActionsKt.ignoreAction$lambda$0((TopBarAction) input);
            case 27:
                return DateViewKt.ignoreTimestamp$lambda$0((Long) input);
            case 28:
                return DateViewKt.drawRadialHighlight$lambda$3$lambda$2((DrawScope) input);
            // The MappedValue cast only checks the type, so an argument of any other type throws
            // ClassCastException instead of coming back.
            default:
                // Identity: hands the input back unchanged.
                return (MappedValue) input;
        }
    }
}
