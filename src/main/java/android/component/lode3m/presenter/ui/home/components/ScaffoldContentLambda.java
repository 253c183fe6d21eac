/*
 * Stores up to eight captured values in generic slots and, when invoked with two arguments, hands
 * them to one of five functions picked by lambdaId. Ids 0 and 3, and any id not otherwise listed,
 * run selectNumbersViewContent for this package, the ldst package and the lodemd5 package
 * respectively. Those calls read the slots as two lists, a lottery detail, three Function1
 * callbacks and a Function0, with p1 as the Composer and p2 as an int. Id 1 passes the slots to
 * ScaffoldKt.e with p1 as a SubcomposeMeasureScope and p2 as Constraints. Id 2 forwards them to
 * ComposableLambdaImpl.c.
 */
package android.component.lode3m.presenter.ui.home.components;

import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import com.component.ldst.presenter.ui.home.model.LotteryDetail;
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    /**
     * What each slot holds depends on lambdaId; nothing checks the types until invoke casts them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This is the only int slot. In the general constructor it comes after all seven object slots.
     */
    public final int fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        switch (lambdaId) {
            case 0: {
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                LD3MLotteryDetail detail = (LD3MLotteryDetail) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                // The int lives in the fifth slot, so the callbacks skip from the fourth slot to
                // the sixth and seventh.
                Function1 secondCallback = (Function1) this.sixth;
                Function1 thirdCallback = (Function1) this.seventh;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.eighth;
                return QuickSelectNumberViewKt.selectNumbersViewContent(firstList, secondList, detail, firstCallback, secondCallback, thirdCallback, action, this.fifth, (Composer) p1, ((Integer) p2).intValue());
            }
            case 1:
                // Here p1 and p2 are measure-time values rather than a Composer and an Integer, so
                // the same invoke serves both kinds of caller depending on the id.
                return ScaffoldKt.e((WindowInsets) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function2) this.fourth, this.fifth, (kotlin.jvm.functions.Function2) this.sixth, (_ScaffoldLayout$contentPadding$1$1_) this.seventh, (kotlin.jvm.functions.Function2) this.eighth, (SubcomposeMeasureScope) p1, (Constraints) p2);
            case 2: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                // The first slot is cast to the target instance. The other six object slots are
                // passed through uncast, and the int slot follows the eighth.
                return ComposableLambdaImpl.c(composableLambdaImpl, this.second, this.third, this.fourth, this.sixth, this.seventh, this.eighth, this.fifth, (Composer) p1, ((Integer) p2).intValue());
            }
            case 3: {
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                LotteryDetail detail = (LotteryDetail) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.sixth;
                Function1 thirdCallback = (Function1) this.seventh;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.eighth;
                return com.component.ldst.presenter.ui.home.components.QuickSelectNumberViewKt.selectNumbersViewContent(firstList, secondList, detail, firstCallback, secondCallback, thirdCallback, action, this.fifth, (Composer) p1, ((Integer) p2).intValue());
            }
            // default catches every id not listed, including negative ones. An unexpected id is
            // therefore read with the lodemd5 layout and fails on the first cast that does not
            // match its slots.
            default: {
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                LDMD5LotteryDetail detail = (LDMD5LotteryDetail) this.third;
                Function1 firstCallback = (Function1) this.fourth;
                Function1 secondCallback = (Function1) this.sixth;
                Function1 thirdCallback = (Function1) this.seventh;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.eighth;
                return com.component.lodemd5.presenter.ui.home.components.QuickSelectNumberViewKt.selectNumbersViewContent(firstList, secondList, detail, firstCallback, secondCallback, thirdCallback, action, this.fifth, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }

    /**
     * General constructor: the seven object slots come first, then the int slot, with lambdaId
     * last.
     */
    public ScaffoldContentLambda(Object first, Object second, Object third, Object fourth, Object sixth, Object seventh, Object eighth, int fifth, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fifth = fifth;
    }

    /**
     * Used only for the scaffold case. It fixes lambdaId to 1 and stores each typed argument in
     * the slot that case 1 casts it back from.
     */
    public ScaffoldContentLambda(WindowInsets windowInsets, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function2 bottomBar, kotlin.jvm.functions.Function2 snackbarHost, int fifth, kotlin.jvm.functions.Function2 floatingActionButton, _ScaffoldLayout$contentPadding$1$1_ contentPadding, kotlin.jvm.functions.Function2 content) {
        this.lambdaId = 1;
        this.first = windowInsets;
        this.second = topBar;
        this.third = bottomBar;
        this.fourth = snackbarHost;
        this.fifth = fifth;
        this.sixth = floatingActionButton;
        this.seventh = contentPadding;
        this.eighth = content;
    }
}
