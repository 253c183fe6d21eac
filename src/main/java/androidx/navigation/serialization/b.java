/*
 * Packs several unrelated three-argument callbacks into one Function3 class, each instance keeping
 * a variant number and one captured object. invoke() casts the captured object and the arguments
 * to the types that variant expects, then passes them to a static helper or to a method on the
 * captured object. Variants 1 through 7 share one shape: a view model, a list of groups and two
 * Float sizes go to that package's handleGroupLayout. Variants 0 through 8 return the helper's
 * result or a new object, while the last two make their call and return Unit.INSTANCE.
 */
package androidx.navigation.serialization;

import androidx.compose.foundation.contextmenu.h;
import androidx.navigation.NavType;

import com.component.baccarat.presenter.home.HomeScreenKt;
import com.component.baccarat.presenter.home.HomeViewModel;
import com.component.rongho.presenter.widget.WidgetCallbackDispatcher;

import java.util.List;

import app.concurrency.k;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

public final class b implements Function3 {
    // Selects which three-argument lambda invoke() runs.
    public final int variant;
    public final Object target;

    /**
     * The captured object's type must match the variant chosen here. A mismatch only shows up when
     * invoke() runs, as a ClassCastException.
     */
    public b(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.variant;
        Object captured = this.target;
        switch (kind) {
            // The three arguments arrive as an Integer, a String and a NavType. They go with the
            // captured RouteBuilder to RouteSerializerKt.d, whose result is returned as is.
            case 0:
                RouteBuilder routeBuilder = (RouteBuilder) captured;
                Integer num = (Integer) obj;
                String name = (String) obj2;
                NavType type = (NavType) obj3;
                return RouteSerializerKt.d(routeBuilder, num, name, type);
            // Cases 1 to 7 differ only in the view model type and which package's
            // handleGroupLayout they reach. The Float arguments are passed through as boxes, so a
            // null stays null.
            case 1:
                HomeViewModel this_bindFrom = (HomeViewModel) captured;
                List sidebetGroups = (List) obj;
                Float availableWidth = (Float) obj2;
                Float betSize = (Float) obj3;
                return HomeScreenKt.handleGroupLayout(this_bindFrom, sidebetGroups, availableWidth, betSize);
            case 2:
                com.component.baucua.presenter.ui.home.HomeViewModel this_bindFrom2 = (com.component.baucua.presenter.ui.home.HomeViewModel) captured;
                List sidebetGroups2 = (List) obj;
                Float availableWidth2 = (Float) obj2;
                Float betSize2 = (Float) obj3;
                return com.component.baucua.presenter.ui.home.HomeScreenKt.handleGroupLayout(this_bindFrom2, sidebetGroups2, availableWidth2, betSize2);
            case 3:
                com.component.rongho.presenter.home.HomeViewModel this_bindFrom3 = (com.component.rongho.presenter.home.HomeViewModel) captured;
                List sidebetGroups3 = (List) obj;
                Float availableWidth3 = (Float) obj2;
                Float betSize3 = (Float) obj3;
                return com.component.rongho.presenter.home.HomeScreenKt.handleGroupLayout(this_bindFrom3, sidebetGroups3, availableWidth3, betSize3);
            case 4:
                com.component.sicbo.presenter.ui.home.HomeViewModel this_bindFrom4 = (com.component.sicbo.presenter.ui.home.HomeViewModel) captured;
                List sidebetGroups4 = (List) obj;
                Float availableWidth4 = (Float) obj2;
                Float betSize4 = (Float) obj3;
                return com.component.sicbo.presenter.ui.home.HomeScreenKt.handleGroupLayout(this_bindFrom4, sidebetGroups4, availableWidth4, betSize4);
            case 5:
                com.component.taixiujp.presenter.home.HomeViewModel this_bindFrom5 = (com.component.taixiujp.presenter.home.HomeViewModel) captured;
                List list = (List) obj;
                Float f = (Float) obj2;
                Float f2 = (Float) obj3;
                return com.component.taixiujp.presenter.home.HomeScreenKt.handleGroupLayout(this_bindFrom5, list, f, f2);
            case 6:
                com.component.xocdia.presenter.ui.home.HomeViewModel viewModel = (com.component.xocdia.presenter.ui.home.HomeViewModel) captured;
                List groups = (List) obj;
                Float availableWidth5 = (Float) obj2;
                Float betSize5 = (Float) obj3;
                return com.component.xocdia.presenter.ui.home.HomeScreenKt.handleGroupLayout(viewModel, groups, availableWidth5, betSize5);
            case 7:
                com.component.xocdiajp.presenter.ui.home.HomeViewModel this_bindFrom6 = (com.component.xocdiajp.presenter.ui.home.HomeViewModel) captured;
                List sidebetGroups5 = (List) obj;
                Float availableWidth6 = (Float) obj2;
                Float betSize6 = (Float) obj3;
                return com.component.xocdiajp.presenter.ui.home.HomeScreenKt.handleGroupLayout(this_bindFrom6, sidebetGroups5, availableWidth6, betSize6);
            // Builds an h from the int 4, the captured value and the second argument. The third
            // argument is not read, and the first only has to pass the cast to je.c_2, which null
            // passes.
            case 8:
                je.f this_lineSequence = (je.f) captured;
                je.c_2 charSequence = (je.c_2) obj;
                return new h(4, this_lineSequence, obj2);
            // Calls c on the captured resource and returns Unit.INSTANCE whatever cause, value or context
            // arrive.
            case 9:
                k resource = (k) captured;
                Throwable cause = (Throwable) obj;
                Unit value = (Unit) obj2;
                // All four casts run before c() is called, so an argument of the wrong type throws
                // ClassCastException and c() is never reached.
                CoroutineContext context = (CoroutineContext) obj3;
                resource.c();
                return Unit.INSTANCE;
            // Any variant not listed above lands here, negatives included. The throwable is
            // forwarded to the dispatcher and Unit.INSTANCE is returned; the second argument is not read.
            default:
                WidgetCallbackDispatcher dispatcher = (WidgetCallbackDispatcher) captured;
                Throwable error = (Throwable) obj;
                // This cast runs before the dispatcher is called, so a third argument that is not
                // a CoroutineContext throws instead of reaching the dispatcher.
                CoroutineContext errorContext = (CoroutineContext) obj3;
                dispatcher.invoke(error);
                return Unit.INSTANCE;
        }
    }
}
