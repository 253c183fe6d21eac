/*
 * Holds the captured values for two one-argument callbacks, and which constructor built the
 * instance decides which one runs. The serializer constructor fixes variant 0; on invoke it hands
 * its serializer, index, map and name, with the incoming NavArgumentBuilder, to
 * RouteSerializerKt.c. The other constructor fixes variant 1 and forwards its index, name,
 * HomeMatchDisplay and Function2, with the incoming StateIcon, to CardMatchKt.onFavoriteToggled.
 */
package androidx.navigation.serialization;

import androidx.navigation.NavArgumentBuilder;

import com.component.sb.presenter.components.cardmatch.CardMatchKt;
import com.component.sb.presenter.components.icon.StateIcon;
import com.component.sb.presenter.ui.home.model.HomeMatchDisplay;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class c_2 implements kotlin.jvm.functions.Function1 {
    // 0: route argument builder, 1: card match icon callback.
    public final int variant;
    public final int index;
    /**
     * subject and extra are typed Object because each variant stores different things in them.
     * invoke() casts them back to the types its constructor stored, so setting them any other way
     * breaks that cast.
     */
    public final Object subject;
    public final Object extra;
    public final String name;

    public c_2(KSerializer kSerializer, int i, Map map, String str) {
        this.variant = 0;
        this.subject = kSerializer;
        this.index = i;
        this.extra = map;
        this.name = str;
    }

    public c_2(int i, String str, HomeMatchDisplay homeMatchDisplay, Function2 function2) {
        this.variant = 1;
        this.index = i;
        this.name = str;
        this.subject = homeMatchDisplay;
        this.extra = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                KSerializer serializer = (KSerializer) this.subject;
                int i2 = this.index;
                Map typeMap = (Map) this.extra;
                String str = this.name;
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                return RouteSerializerKt.c(serializer, i2, typeMap, str, navArgumentBuilder);
            default:
                return CardMatchKt.onFavoriteToggled(this.index, this.name, (HomeMatchDisplay) this.subject, (Function2) this.extra, (StateIcon) obj);
        }
    }
}
