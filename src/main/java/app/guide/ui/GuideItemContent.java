/*
 * Composable lambda that draws one GuideItem with the item view chosen by kind. Kind 0 picks the
 * BeRatio view, 1 the Handicap view, and any other value the OverUnder view. The theme manager,
 * item and index are fixed at construction; invoke supplies the composer and the changed flags.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.guide.GuideItem;
import com.component.sb.presenter.ui.guide.component.GuideBeRatioItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideHandicapItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideOverUnderItemViewKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class GuideItemContent implements Function2 {
    public final GuideItem item;
    public final int kind;
    public final int index;
    public final ThemeManager themeManager;

    public GuideItemContent(ThemeManager themeManager, GuideItem item, int index, int kind) {
        this.kind = kind;
        this.themeManager = themeManager;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer, or a ClassCastException is thrown before any
        // view is drawn.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return GuideBeRatioItemViewKt.ItemView(this.themeManager, this.item, this.index, composer, intValue);
            case 1:
                return GuideHandicapItemViewKt.ItemView(this.themeManager, this.item, this.index, composer, intValue);
            // Every kind other than 0 and 1, including negative values, falls through to the
            // OverUnder view.
            default:
                return GuideOverUnderItemViewKt.ItemView(this.themeManager, this.item, this.index, composer, intValue);
        }
    }
}
