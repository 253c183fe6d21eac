/*
 * Routes a bet callback that receives a bet identifier and an Offset to one of thirty
 * game-specific forwarders, chosen by kind. Each instance wraps one Function2 handler. invoke
 * casts the first argument to the bet class the chosen game uses, casts the second to Offset, and
 * passes the handler and both values on. The expected class of the first argument therefore
 * depends on kind. It is the baccarat BeType, a shared BeChip, or the rongho, sicbo, xocdia or
 * xocdiajp BeType, so the code building an instance must pair kind with the right argument type.
 */
package com.component.baccarat.presenter.home.component;

import androidx.compose.ui.geometry.Offset;

import com.component.baccarat.data.model.BeType;
import com.component.baucua.presenter.ui.home.components.BeContentViewKt;
import com.component.common.ui.setting.BeChip;
import com.component.rongho.presenter.home.fixed_view.RHBeViewKt;
import com.component.sicbo.presenter.ui.home.component.SBBeViewKt;
import com.component.sicbo.presenter.ui.home.component.Tab1BeViewKt;
import com.component.xocdia.presenter.ui.home.fixed_view.XDBeViewKt;

import kotlin.jvm.functions.Function2;

public final class BeTypeOffsetLambda implements Function2 {

    // Selects which bet handler this instance forwards to.
    public final int kind;

    /**
     * Passed unchanged as the first argument of every forwarder, so the forwarder decides when and
     * how it is called.
     */
    public final Function2 handler;

    /**
     * Here the selector comes before the handler, the reverse of the other dispatch classes in
     * this package, which take it last.
     */
    public BeTypeOffsetLambda(int i, Function2 function2) {
        this.kind = i;
        this.handler = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen inside each branch, so an argument of the wrong class for the given kind
        // throws ClassCastException. For example, kind 6 given a baccarat BeType fails when cast
        // to the rongho BeType.
        switch (this.kind) {
            // Cases 0 to 4 cast to the baccarat BeType imported above and call this package's
            // ListBeViewKt.
            case 0:
                return ListBeViewKt.forwardBankerOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 1:
                return ListBeViewKt.forwardPlayerPairOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 2:
                return ListBeViewKt.forwardBankerPairOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 3:
                return ListBeViewKt.forwardPlayerOffset(this.handler, (BeType) obj, (Offset) obj2);
            case 4:
                return ListBeViewKt.forwardTieOffset(this.handler, (BeType) obj, (Offset) obj2);
            // Cases 5, 10, 11 and 24 take a BeChip instead of a game BeType. They go to the
            // baucua, rongho, sicbo and xocdia chip views respectively.
            case 5:
                return BeContentViewKt.invokeChipCallback(this.handler, (BeChip) obj, (Offset) obj2);
            // Cases 6 to 9 cast to the rongho BeType and use the rongho fixed-view ListBeViewKt.
            case 6:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.invokeDragonCallback(this.handler, (com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 7:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.invokeTigerCallback(this.handler, (com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 8:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.invokeTieCallback(this.handler, (com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 9:
                return com.component.rongho.presenter.home.fixed_view.ListBeViewKt.invokeSuitedTieCallback(this.handler, (com.component.rongho.data.manager.model.BeType) obj, (Offset) obj2);
            case 10:
                return RHBeViewKt.onBeChipPlaced(this.handler, (BeChip) obj, (Offset) obj2);
            case 11:
                return SBBeViewKt.invokeChipCallback(this.handler, (BeChip) obj, (Offset) obj2);
            // Cases 12 to 16 cast to the sicbo BeType and relay through Tab1BeViewKt.
            case 12:
                return Tab1BeViewKt.relayBigTypeOffset(this.handler, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            case 13:
                return Tab1BeViewKt.relaySmallTypeOffset(this.handler, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            case 14:
                return Tab1BeViewKt.relayOddTypeOffset(this.handler, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            case 15:
                return Tab1BeViewKt.relayTripleTypeOffset(this.handler, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            case 16:
                return Tab1BeViewKt.relayEvenTypeOffset(this.handler, (com.component.sicbo.data.model.BeType) obj, (Offset) obj2);
            // Cases 17 to 23 cast to the xocdia BeType and use the xocdia fixed-view ListBeViewKt.
            case 17:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardOneRedOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 18:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardThreeRedOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 19:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardFourRedOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 20:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardEvenOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 21:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardTwoRedOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 22:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardOddOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 23:
                return com.component.xocdia.presenter.ui.home.fixed_view.ListBeViewKt.forwardZeroRedOffset(this.handler, (com.component.xocdia.data.model.BeType) obj, (Offset) obj2);
            case 24:
                return XDBeViewKt.invokeChipCallback(this.handler, (BeChip) obj, (Offset) obj2);
            // Cases 25 to 28 and the default cast to the xocdiajp BeType, whose functions use a
            // notify prefix.
            case 25:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.notifyThreeRedOffset(this.handler, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
            case 26:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.notifyFourRedOffset(this.handler, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
            case 27:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.notifyOddOffset(this.handler, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
            case 28:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.notifyEvenOffset(this.handler, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
            // Any kind outside 0 to 28 arrives here, so a negative kind still forwards as a
            // xocdiajp zero-red bet instead of failing.
            default:
                return com.component.xocdiajp.presenter.ui.home.fixed_view.ListBeViewKt.notifyZeroRedOffset(this.handler, (com.component.xocdiajp.data.model.BeType) obj, (Offset) obj2);
        }
    }
}
