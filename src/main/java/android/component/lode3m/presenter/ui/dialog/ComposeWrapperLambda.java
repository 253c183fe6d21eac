/*
 * Captures three values and two ints so that a composable helper can be re-run later as a
 * two-argument function of a Composer and an Integer. Each constructor either fixes the variant
 * (7, 10 or 13) or takes it as its last parameter, and decides which field receives which
 * argument. invoke then casts first, second and third back to the types the chosen helper expects,
 * and passes changed and defaultFlags through untouched. The helpers span this app's screens and
 * several Compose, lifecycle and navigation library functions, so the mapping from fields to
 * parameters differs per variant and must stay in step with the constructors.
 */
package android.component.lode3m.presenter.ui.dialog;

import android.component.lode3m.presenter.ui.home.HomeViewModel;
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberBottomSheetKt;
import android.component.lode3m.presenter.ui.home.placebe.ConfirmNumberViewModel;
import android.component.lode3m.presenter.ui.root.components.BottomNavigationBarKt;
import android.component.lode3m.presenter.ui.root.components.LD3MHeaderKt;
import android.component.lode3m.presenter.ui.root.model.LD3MBottomBarAction;
import android.component.lode3m.presenter.ui.splash.SplashScreenKt;
import android.component.lode3m.presenter.ui.splash.SplashViewModel;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.component.baccarat.presenter.home.HomeScreenKt;
import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.common.AlertDialogViewKt;
import com.component.common.ui.common.DialogError;
import com.component.common.ui.common.widget.ButtonType;
import com.component.common.ui.common.widget.WidgetChipSelectedViewKt;
import com.component.common.ui.common.widget.WidgetToastViewKt;
import com.component.common.ui.setting.ChipType;
import com.component.common.utils.remote_resources.AssetLoaderAppKt;
import com.component.common.utils.remote_resources.model.LoadingState;
import com.component.ldst.presenter.ui.history.HistoryScreenKt;
import com.component.ldst.presenter.ui.history.HistoryViewModel;
import com.component.ldst.presenter.ui.root.RootViewModel;
import com.component.sb.presenter.components.other.SMBannerKt;
import com.component.sb.presenter.components.other.SMLeague;
import com.component.sb.theme.ThemeManager;

import java.util.List;

// Composable recompose lambda holding three captured values plus changed/default flags; the variant selects the target.
public final class ComposeWrapperLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the case in invoke. The values 0 to 28 are explicit, and any other value falls to
     * the ldst processApiError branch.
     */
    public final int variant;
    /**
     * Stored as Object for every variant. Its real type is checked only by the cast in invoke, so
     * a capture of the wrong type fails when the lambda runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    /**
     * Forwarded unchanged in every case as the argument immediately before the Composer.
     */
    public final int defaultFlags;
    public final Object third;
    /**
     * Unlike defaultFlags, its argument slot varies. It is fourth in most cases, second in cases 8
     * and 14, and third in case 7.
     */
    public final int changed;

    /**
     * Fixes variant 7. The int after second is changed, which matches case 7, where changed sits
     * between second and third.
     */
    public ComposeWrapperLambda(
            LazyLayoutItemProvider first, Object second, int changed, Object third, int defaultFlags
    ) {
        this.variant = 7;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fills the same fields as the general overload but takes changed second. A primitive int as
     * the second argument selects this overload.
     */
    public ComposeWrapperLambda(
            Object first, int changed, Object second, Object third, int defaultFlags, int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 10. The leading List is stored in second and the Modifier in first.
     */
    public ComposeWrapperLambda(
            List second, Modifier first, kotlin.jvm.functions.Function2 third, int changed, int defaultFlags
    ) {
        this.variant = 10;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General overload used by most variants. Arguments go to first, second, third, changed and
     * defaultFlags in the order they appear.
     */
    public ComposeWrapperLambda(
            Object first, Object second, Object third, int changed, int defaultFlags, int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * When both middle arguments are statically typed Function0, Java picks this overload over the
     * general Object one because it is more specific, so the swapped storage applies. Casting
     * either argument to Object selects the general overload instead and reverses which Function0
     * each helper slot receives.
     */
    public ComposeWrapperLambda(
            Object first, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 second, int changed, int defaultFlags, int variant) {

        this.variant = variant;

        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 13. It stores the leading Function0 in third, the PopupPositionProvider in
     * first and the Function2 in second.
     */
    public ComposeWrapperLambda(
            kotlin.jvm.functions.Function0 third, PopupPositionProvider first, kotlin.jvm.functions.Function2 second,
            int changed, int defaultFlags
    ) {
        this.variant = 13;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        switch (this.variant) {
            case 0:
                // Cases 0 to 4 reach helpers in this app's own screens. Each passes first, second,
                // third in stored order, except case 3.
                return QuickSelectNumberDialogKt.QuickSelectNumberDialog$lambda$15$lambda$14(
                                (LD3MLotteryDetail) this.first,
                                (List) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 1:
                return ConfirmNumberBottomSheetKt.NumberCardView$lambda$2$lambda$1(
                                (ConfirmNumberViewModel) this.first,
                                (HomeViewModel) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 2:
                return BottomNavigationBarKt.LD3MBottomNavigationBar$lambda$3$lambda$2(
                                (LD3MBottomBarAction) this.first,
                                (LD3MBottomBarAction) this.second,
                                (kotlin.jvm.functions.Function1) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 3:
                // Here third is passed before second, the reverse of most cases. The constructor
                // at the kotlin.jvm.functions.Function0 overload stores them to match.
                return LD3MHeaderKt.LD3MHeader$lambda$1$lambda$0(
                                (String) this.first,
                                (kotlin.jvm.functions.Function0) this.third,
                                (kotlin.jvm.functions.Function0) this.second,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 4:
                return SplashScreenKt.SplashScreen$lambda$2$lambda$1(
                                (SplashViewModel) this.first,
                                (kotlin.jvm.functions.Function1) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 5:
                // Cases 5 and 6 both call ContextMenuUiKt but expect different layouts. Case 5
                // wants the colors in first and the Modifier in second, case 6 the reverse.
                // Reusing the same captures under the other variant number fails at the first cast
                // when first is non-null.
                return ContextMenuUiKt.f(
                                (ContextMenuColors) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function3) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 6:
                return ContextMenuUiKt.c(
                                (Modifier) this.first,
                                (ContextMenuColors) this.second,
                                (kotlin.jvm.functions.Function1) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 7:
                // second and third go through uncast as Object, so only first is type-checked
                // here.
                return LazyLayoutItemContentFactoryKt.a(
                                (LazyLayoutItemProvider) this.first,
                                this.second,
                                this.changed,
                                this.third,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 8:
                // first is passed uncast, and changed travels between it and the
                // LazyLayoutPinnedItemList.
                return LazyLayoutPinnableItemKt.b(
                                this.first,
                                this.changed,
                                (LazyLayoutPinnedItemList) this.second,
                                (kotlin.jvm.functions.Function2) this.third,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 9:
                return AndroidTextContextMenuToolbarProvider_androidKt.b(
                                (Modifier) this.first,
                                (kotlin.jvm.functions.Function1) this.second,
                                (kotlin.jvm.functions.Function2) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 10:
                // Reading second before first restores the List, Modifier order given to the
                // variant-10 constructor.
                return ListItemKt.a(
                                (List) this.second,
                                (Modifier) this.first,
                                (kotlin.jvm.functions.Function2) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 11:
                // Cases 11 and 12 use the material SnackbarHostKt, and cases 16 and 17 use the
                // material3 one. The imports name the material SnackbarData and SnackbarHostState,
                // so the material3 types need full names.
                return SnackbarHostKt.f(
                                (SnackbarData) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function3) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 12:
                return SnackbarHostKt.h(
                                (SnackbarHostState) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function3) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 13:
                // The order third, first, second mirrors the variant-13 constructor. For example,
                // new ComposeWrapperLambda(a, p, c, 0, 0) passes a, p, c, 0, 0, followed by the
                // Composer and the int.
                return ExposedDropdownMenuPopup_androidKt.j(
                                (kotlin.jvm.functions.Function0) this.third,
                                (PopupPositionProvider) this.first,
                                (kotlin.jvm.functions.Function2) this.second,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 14:
                return DatePickerKt.i(
                                (Modifier) this.first,
                                this.changed,
                                (kotlin.jvm.functions.Function1) this.second,
                                (DatePickerColors) this.third,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 15:
                // first and third are both cast to Function2. Swapping them at construction still
                // passes every cast and only changes which one the helper treats as which.
                return NavigationDrawerKt.A(
                                (kotlin.jvm.functions.Function2) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function2) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 16:
                return androidx.compose.material3.SnackbarHostKt.c(
                                (androidx.compose.material3.SnackbarHostState) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function3) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 17:
                return androidx.compose.material3.SnackbarHostKt.a(
                                (androidx.compose.material3.SnackbarData) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function3) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 18:
                return TimePickerKt.r(
                                (TimePickerState) this.first,
                                (Modifier) this.second,
                                (TimePickerColors) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 19:
                // Expects a LifecycleOwner in first, then a Function1 and a Function0. Case 20
                // instead expects a Lifecycle.Event in first and the LifecycleOwner in second.
                return AccessibilityServiceStateProvider_androidKt.a(
                                (LifecycleOwner) this.first,
                                (kotlin.jvm.functions.Function1) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 20:
                return LifecycleEffectKt.q(
                                (Lifecycle.Event) this.first,
                                (LifecycleOwner) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 21:
                // Here third holds a Modifier rather than a function, unlike most other variants.
                return NavHostKt.v(
                                (NavHostController) this.first,
                                (NavGraph) this.second,
                                (Modifier) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 22:
                return SMBannerKt.ListPlayChessItem$lambda$8$lambda$7(
                                (SMLeague) this.first,
                                (kotlin.jvm.functions.Function1) this.second,
                                (ThemeManager) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 23:
                // The baccarat HomeScreenKt is the imported one. Its view model is written by full
                // name because the lode3m HomeViewModel holds the imported simple name.
                return HomeScreenKt.HomeScreen$lambda$1$lambda$0(
                                (com.component.baccarat.presenter.home.HomeViewModel) this.first,
                                (Modifier) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 24:
                // Cases 24 to 26 reach shared common widgets. Case 24 casts second to
                // PlayerEffectManager, while cases 25 and 26 take a Modifier in first.
                return AlertDialogViewKt.AlertDialogView$lambda$2$lambda$1(
                                (DialogError) this.first,
                                (PlayerEffectManager) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 25:
                return WidgetChipSelectedViewKt.ChipSelectedView$lambda$9$lambda$8(
                                (Modifier) this.first,
                                (ChipType) this.second,
                                (kotlin.jvm.functions.Function1) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 26:
                return WidgetToastViewKt.recomposeView$lambda$0(
                                (Modifier) this.first,
                                (ButtonType) this.second,
                                (kotlin.jvm.functions.Function0) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 27:
                // As in case 3, third is passed before second. When the object is built through
                // the two-Function0 constructor, the Function0 given second reaches the helper
                // second; the general overload would reverse them.
                return AssetLoaderAppKt.processLoadingState(
                                (LoadingState) this.first,
                                (kotlin.jvm.functions.Function0) this.third,
                                (kotlin.jvm.functions.Function0) this.second,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            case 28:
                // Case 28 and the default take the same shape: a view model, a RootViewModel and a
                // String. They differ only in the view model type and the helper called.
                return HistoryScreenKt.recomposeNavHost(
                                (HistoryViewModel) this.first,
                                (RootViewModel) this.second,
                                (String) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
            default:
                // Every variant other than 0 to 28 ends here. The ldst HomeScreenKt and
                // HomeViewModel are named in full because the baccarat HomeScreenKt and the lode3m
                // HomeViewModel are imported. A non-null first of another type throws
                // ClassCastException.
                return com.component.ldst.presenter.ui.home.HomeScreenKt.processApiError(
                                (com.component.ldst.presenter.ui.home.HomeViewModel) this.first,
                                (RootViewModel) this.second,
                                (String) this.third,
                                this.changed,
                                this.defaultFlags,
                                (Composer) value,
                                ((Integer) value2).intValue()
                        );
        }
    }
}
