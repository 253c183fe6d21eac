/*
 * Composable lambda that draws the status view for a GuideStatus, with a title, in one of two
 * styles chosen by kind. Kind 0 uses the Handicap status view, and any other value uses the
 * OverUnder one. Theme manager, title, status and index are fixed at construction. invoke casts
 * its arguments to the composer and the Integer changed flags and returns whatever the chosen view
 * call returns.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.guide.GuideStatus;
import com.component.sb.presenter.ui.guide.component.GuideHandicapItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideOverUnderItemViewKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class GuideStatusContent implements Function2 {
    public final GuideStatus status;
    public final int kind;
    public final int index;
    public final String title;
    public final ThemeManager themeManager;

    public GuideStatusContent(ThemeManager themeManager, String title, GuideStatus status, int index, int kind) {
        this.kind = kind;
        this.themeManager = themeManager;
        this.title = title;
        this.status = status;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return GuideHandicapItemViewKt.StatusView(this.themeManager, this.title, this.status, this.index, composer, intValue);
            // Unlike the item and sub-item lambdas, there is no BeRatio branch here. Kind 1 and
            // every other nonzero value end up in the OverUnder status view.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GuideOverUnderItemViewKt.StatusView(this.themeManager, this.title, this.status, this.index, composer2, intValue2);
        }
    }
}
