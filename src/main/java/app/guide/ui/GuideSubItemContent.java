/*
 * Composable lambda that draws one GuideSubItem with the sub-item view chosen by kind. Kind 0
 * picks the BeRatio view, 1 the Handicap view, and any other value the OverUnder view. Theme
 * manager, sub-item and index are fixed at construction; invoke supplies the composer and the
 * changed flags.
 */
package app.guide.ui;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.guide.GuideSubItem;
import com.component.sb.presenter.ui.guide.component.GuideBeRatioItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideHandicapItemViewKt;
import com.component.sb.presenter.ui.guide.component.GuideOverUnderItemViewKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function2;

public final class GuideSubItemContent implements Function2 {
    public final GuideSubItem item;
    public final int kind;
    public final int index;
    public final ThemeManager themeManager;

    public GuideSubItemContent(ThemeManager themeManager, GuideSubItem item, int index, int kind) {
        this.kind = kind;
        this.themeManager = themeManager;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; any other type throws ClassCastException before
        // a view is chosen.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return GuideBeRatioItemViewKt.SubItemView(this.themeManager, this.item, this.index, composer, intValue);
            case 1:
                return GuideHandicapItemViewKt.SubItemView(this.themeManager, this.item, this.index, composer, intValue);
            // Every kind other than 0 and 1, including negative values, draws the OverUnder
            // sub-item view.
            default:
                return GuideOverUnderItemViewKt.SubItemView(this.themeManager, this.item, this.index, composer, intValue);
        }
    }
}
