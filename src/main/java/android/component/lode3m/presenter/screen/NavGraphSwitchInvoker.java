/*
 * Defers a system-bar call until it is invoked. The constructor stores a SystemUiController and an
 * index. invoke() passes the controller to the setTransparentSystemBars function of the nav-graph
 * module that the index picks and returns that function's result.
 */
package android.component.lode3m.presenter.screen;

import com.component.ldst.presenter.screen.LDSTAppNavGraphKt;
import com.component.lodemd5.presenter.screen.LDMD5AppNavGraphKt;
import com.component.mega645.presenter.screen.AppNavGraphKt;
import com.google.accompanist.systemuicontroller.SystemUiController;

import kotlin.jvm.functions.Function0;

// Calls the nav graph function picked by graphIndex with the system UI controller.
public final class NavGraphSwitchInvoker implements Function0 {
    public final int graphIndex;
    public final SystemUiController systemUiController;

    public NavGraphSwitchInvoker(SystemUiController controller, int index) {
        this.graphIndex        = index;
        this.systemUiController = controller;
    }

    @Override
    public final Object invoke() {
        // 0, 1 and 2 pick LD3MAppNavGraphKt, LDSTAppNavGraphKt and LDMD5AppNavGraphKt; any other
        // value, 3 or a negative one included, falls through to AppNavGraphKt.
        switch (graphIndex) {
            case 0  : return LD3MAppNavGraphKt.setTransparentSystemBars(systemUiController);
            case 1  : return LDSTAppNavGraphKt.setTransparentSystemBars(systemUiController);
            case 2  : return LDMD5AppNavGraphKt.setTransparentSystemBars(systemUiController);
            default : return AppNavGraphKt.setTransparentSystemBars(systemUiController);
        }
    }
}
