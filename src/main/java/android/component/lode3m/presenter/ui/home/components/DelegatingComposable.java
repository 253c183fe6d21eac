/*
 * Stores three untyped arguments, an int changed value and a variant number, then, when
 * invoke(composer, flags) runs, casts them to the parameter types of one of twenty-nine Compose
 * functions and calls it with the given Composer and unboxed flags. The variant decides both which
 * function runs and how subject, data and content map onto that function's parameters. Nothing is
 * checked at construction, so a field whose type does not suit the variant only surfaces at invoke
 * as a ClassCastException. All fields are final, so the same stored arguments are passed on every
 * invoke.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;
import android.component.lode3m.presenter.ui.result.components.LotteryResultTableKt;
import android.component.lode3m.presenter.ui.result.model.NumberType;
import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.component.common.data.manager.sound.PlayerEffectManager;
import com.component.common.ui.bottomdetails.TipsViewKt;
import com.component.common.ui.bottomdetails.model.TipDisplayItem;
import com.component.common.ui.setting.ChipGridSelectionViewKt;
import com.component.ldst.data.model.PlayMode;
import com.component.ldst.presenter.ui.allhistories.components.ResultsTableListViewKt;
import com.component.ldst.presenter.ui.home.HomeScreenKt;
import com.component.ldst.presenter.ui.result.components.ResultTableViewKt;
import com.component.ldst.presenter.ui.result.model.PrizeType;
import com.component.ldst.presenter.ui.result.model.TicketResult;
import com.component.ldst.presenter.ui.result.model.TicketsResult;
import com.component.mega645.presenter.ui.home.model.SystemCategory;
import com.component.mega645.utils.remote_resources.AssetLoaderAppKt;
import com.component.mega645.utils.remote_resources.model.LoadingState;

import java.util.List;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function2 type, so callers see invoke(Object, Object) and get the target
 * function's return value back untyped.
 */
public final class DelegatingComposable implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    /**
     * First call argument for most variants, with a type that depends on the variant, for example
     * a Modifier for variants 2 and 19 and a String for 1 and 24. Variants 17 and 20 pass it
     * second, after data.
     */
    public final Object subject;
    /**
     * Second call argument for most variants, but third for variants 1 and 24 and first for 17 and
     * 20, and a List in each of those four.
     */
    public final Object data;
    /**
     * Usually the last stored argument and often a callback of type Function0, Function1,
     * Function2 or Function3. Variants 1 and 24 pass it second as a NumberType, and 20 and 21 pass
     * a PrizeType.
     */
    public final Object content;
    /**
     * Passed unchanged as the fourth argument to every target, just before the composer and flags.
     */
    public final int changed;

    /**
     * Java picks this constructor over the second whenever the first argument's static type is
     * List, so a List given first is stored in data, not subject. Variants 17 and 20 read data as
     * the first call argument.
     */
    public DelegatingComposable(List data, Object subject, Object content, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.subject = subject;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Stores arguments in subject, data, content order, which matches the call order of most
     * variants.
     */
    public DelegatingComposable(Object subject, Object data, Object content, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.data = data;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Java picks this constructor when the first argument is typed String, and its third argument
     * goes to data, matching variants 1 and 24, which call with subject, content, data. Example:
     * new DelegatingComposable(title, type, rows, 0, 1), with title typed String and rows typed
     * List, stores rows as data and type as content. invoke then calls
     * recomposeLotteryResultTable(title, type, rows, 0, composer, flags).
     */
    public DelegatingComposable(String subject, Object content, List data, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.content = content;
        this.data = data;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return QuickSelectNumberViewKt.listItemNumbersContent((LD3MLotteryDetail) this.subject, (List) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return LotteryResultTableKt.recomposeLotteryResultTable((String) this.subject, (NumberType) this.content, (List) this.data, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return CanvasKt.a((Modifier) this.subject, (String) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.subject, (TextContextMenuDataProvider) this.data, (Function0) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) this.subject, (ClickHandler) this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) this.subject, (Alignment) this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return AlertDialogKt.e((ColumnScope) this.subject, (Function2) this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return BackdropScaffoldKt.a((BackdropValue) this.subject, (Function2) this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return ExposedDropdownMenu_androidKt.a((View) this.subject, (Density) this.data, (Function0) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return SegmentedButtonKt.i((Function2) this.subject, (Function2) this.data, (PaddingValues) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return TimePickerDialogKt.c((Function2) this.subject, (Function2) this.data, (Function3) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                // Variants 11 and 12 pass data without a cast, and 11 passes content uncast as
                // well, so at this call site nothing constrains their types beyond Object.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.subject, this.data, this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) this.subject, this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                // Variants 13 and 14 both need a LifecycleOwner as subject but different scope
                // types in data: a LifecycleResumePauseEffectScope for 13 and a
                // LifecycleStartStopEffectScope for 14. Giving one variant the other's scope fails
                // the cast.
                return LifecycleEffectKt.a((LifecycleOwner) this.subject, (LifecycleResumePauseEffectScope) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return LifecycleEffectKt.f((LifecycleOwner) this.subject, (LifecycleStartStopEffectScope) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return NavBackStackEntryProviderKt.c((NavBackStackEntry) this.subject, (SaveableStateHolder) this.data, (Function2) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return TipsViewKt.getTypeName((TipDisplayItem) this.subject, (PlayerEffectManager) this.data, (Function0) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                // Reads data before subject, so the List goes first in the call and the
                // PlayerEffectManager second. Variant 16 also takes a PlayerEffectManager but
                // reads it from data.
                return ChipGridSelectionViewKt.invokeChipGridSelectionView((List) this.data, (PlayerEffectManager) this.subject, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                // The NumberType cast here and in variants 20 and 21 comes from a different
                // package than the one imported for variant 1, and variants 22 and 24 use yet
                // another. These are distinct classes, so an instance of one fails the cast of
                // another.
                return ResultsTableListViewKt.recomposeResultsTableList((com.component.ldst.presenter.ui.result.model.NumberType) this.subject, (TicketsResult) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return HomeScreenKt.recomposePlayModeView((Modifier) this.subject, (PlayMode) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return ResultTableViewKt.StandardLotteryResultTableView((List) this.data, (com.component.ldst.presenter.ui.result.model.NumberType) this.subject, (PrizeType) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return ResultTableViewKt.updateResultTableView((com.component.ldst.presenter.ui.result.model.NumberType) this.subject, (TicketResult) this.data, (PrizeType) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return com.component.lodemd5.presenter.ui.allhistories.components.ResultsTableListViewKt.updateResultTableItemView((com.component.lodemd5.presenter.ui.result.model.NumberType) this.subject, (com.component.lodemd5.presenter.ui.result.model.TicketsResult) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                // Same function name as variant 19 but in another package, so data must hold that
                // package's PlayMode, not the imported one.
                return com.component.lodemd5.presenter.ui.home.HomeScreenKt.recomposePlayModeView((Modifier) this.subject, (com.component.lodemd5.data.model.PlayMode) this.data, (Function1) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                return com.component.lodemd5.presenter.ui.result.components.ResultTableViewKt.recomposeResultTableView((String) this.subject, (com.component.lodemd5.presenter.ui.result.model.NumberType) this.content, (List) this.data, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 25:
                // Variants 25 and 27 both take a SystemCategory and two Lists, but each casts to
                // the SystemCategory of its own package, so the two are not interchangeable.
                return com.component.mega645.presenter.ui.common.PickNumberViewKt.recomposeCAMLinkStep3((SystemCategory) this.subject, (List) this.data, (List) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                // data and content are both Function0 callbacks, so swapping them at
                // construction compiles and runs with their roles exchanged.
                return AssetLoaderAppKt.updateLoadingScreen((LoadingState) this.subject, (Function0) this.data, (Function0) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 27:
                return com.component.mega655.presenter.ui.common.PickNumberViewKt.checkPotentialAiomic((com.component.mega655.presenter.ui.home.model.SystemCategory) this.subject, (List) this.data, (List) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Reached by any variant outside 0 to 27, negative values included. subject must
                // then be this package's LoadingState, not the one variant 26 uses, with Function0
                // callbacks in data and content.
                return com.component.mega655.utils.remote_resources.AssetLoaderAppKt.invokeLoadingScreen((com.component.mega655.utils.remote_resources.model.LoadingState) this.subject, (Function0) this.data, (Function0) this.content, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
