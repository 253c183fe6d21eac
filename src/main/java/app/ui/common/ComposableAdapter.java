/*
 * Lets one Function2 class replay thirteen different composable calls, chosen by an integer kind.
 * The constructor stores up to four arbitrary objects plus a captured changed-flags word, and
 * invoke casts them to the types its branch expects. invoke then either calls the composable
 * directly and returns Unit, or delegates to a recompose helper whose result it returns. A stored
 * value of the wrong type surfaces only at invoke time, as ClassCastException.
 */
package app.ui.common;

import android.component.lode3m.presenter.ui.result.components.LotteryResultTableKt;
import android.component.lode3m.presenter.ui.result.model.NumberType;
import android.component.lode3m.presenter.ui.result.model.PrizeType;
import android.component.lode3m.presenter.ui.result.model.TicketResult;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;

import com.component.ldst.presenter.ui.home.components.QuickSelectNumberViewKt;
import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;
import com.component.lodemd5.presenter.ui.result.components.ResultTableViewKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationBottomSheetKt;
import com.component.sb.presenter.ui.bottomsheet.authenticate.AuthenticationState;
import com.component.sb.presenter.ui.bottomsheet.authenticate.ForgotPasswordFormKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import spine.SpineState;
import spine.SpineView;

public final class ComposableAdapter implements Function2 {
    /**
     * Values 0–11 have their own branch; every other value, negatives included, renders SpineView.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Helper branches receive this raw. The direct calls in case 0 and the default set bit 0 and
     * run it through updateChangedFlags first.
     */
    public final int changedFlags;

    /**
     * Argument order is flags, kind, then the four objects in field order.
     */
    public ComposableAdapter(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = i;
    }

    /**
     * Takes the Modifier first but stores it in second, and stores the next object in first,
     * matching branches that read the Modifier from second and their leading argument from first.
     * Flags and kind come last here, the reverse of the other constructor.
     */
    public ComposableAdapter(Modifier modifier, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.second = modifier;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is forwarded only in the helper branches; case 0 and the default ignore it.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // ORs 1 into the captured flags before updateChangedFlags, e.g. 6 becomes 7. This
                // branch returns Unit itself rather than a helper result.
                DSGradientColorTextKt.DSGradientColorText((String) this.first, (Modifier) this.second, (Brush) this.third, (TextStyle) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Helper branches pass the raw captured flags, the composer and the incoming
                // Integer, and the helper's return value becomes invoke's result.
                return LotteryResultTableKt.ticketResultRowRecompose((String) this.first, (NumberType) this.second, (TicketResult) this.third, (PrizeType) this.fourth, this.changedFlags, composer, intValue);
            case 2:
                return LotteryResultTableKt.numberListRowRecompose((String) this.first, (List) this.second, (NumberType) this.third, (PrizeType) this.fourth, this.changedFlags, composer, intValue);
            case 3:
                // The reads are swapped here: the Modifier comes from second and the composition
                // local from first.
                return BasicTextContextMenuProviderKt.a((Modifier) this.second, (ProvidableCompositionLocal) this.first, (Function3) this.third, (Function2) this.fourth, this.changedFlags, composer, intValue);
            case 4:
                return BackdropScaffoldKt.u((Modifier) this.second, (Function2) this.first, (Function1) this.third, (Function4) this.fourth, this.changedFlags, composer, intValue);
            case 5:
                // The fields are passed without casts, so whatever was stored reaches the lambda
                // helper unchanged.
                return ComposableLambdaImpl.j((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.changedFlags, composer, intValue);
            case 6:
                return QuickSelectNumberViewKt.quickSelectNumberViewRecompose((Modifier) this.second, (LotteryDetail) this.first, (List) this.third, (Function1) this.fourth, this.changedFlags, composer, intValue);
            case 7:
                // This is a same-named class from another package, so it is written out in full to
                // avoid the imported QuickSelectNumberViewKt.
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.selectFilterNumbersRecompose((Modifier) this.second, (LDMD5LotteryDetail) this.first, (List) this.third, (Function1) this.fourth, this.changedFlags, composer, intValue);
            case 8:
                // These model types come from the lodemd5 package and differ from the imported
                // types of the same simple names. A value built for branch 1 therefore fails the
                // cast here.
                return ResultTableViewKt.ticketResultRowRecompose((String) this.first, (com.component.lodemd5.presenter.ui.result.model.NumberType) this.second, (com.component.lodemd5.presenter.ui.result.model.TicketResult) this.third, (com.component.lodemd5.presenter.ui.result.model.PrizeType) this.fourth, this.changedFlags, composer, intValue);
            case 9:
                return ResultTableViewKt.numberListRowRecompose((String) this.first, (List) this.second, (com.component.lodemd5.presenter.ui.result.model.NumberType) this.third, (com.component.lodemd5.presenter.ui.result.model.PrizeType) this.fourth, this.changedFlags, composer, intValue);
            case 10:
                return AuthenticationBottomSheetKt.authenticationContentRecompose((AuthenticationState) this.first, (Function1) this.second, (FocusManager) this.third, (SoftwareKeyboardController) this.fourth, this.changedFlags, composer, intValue);
            case 11:
                return ForgotPasswordFormKt.forwardContentTelegramRestart((String) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, this.changedFlags, composer, intValue);
            default:
                // Handles every kind not matched above, reading the Modifier from second and the
                // String from first, and returns Unit directly.
                SpineView.render((Modifier) this.second, (String) this.first, (List) this.third, (SpineState) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
