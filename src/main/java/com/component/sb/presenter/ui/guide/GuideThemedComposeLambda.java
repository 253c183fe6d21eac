/*
 * Routes a (Composer, Integer) invocation to one of three top-bar functions. The captured theme,
 * no-argument callback and index are passed first, followed by the Composer and the unboxed
 * Integer. Kind 0 selects the guide screen, 1 the notification screen, and any other value the
 * promotion screen.
 */
package com.component.sb.presenter.ui.guide;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.notification.NotificationScreenKt;
import com.component.sb.presenter.ui.profile.promotion.PromotionScreenKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;

// Composable restart lambda capturing a theme, a callback and changed flags; kind selects the composable.
public final class GuideThemedComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ThemeManager manager;
    public final Function0 content;
    public final int index;

    /**
     * Arguments arrive as theme, callback, index, kind. Only kind is used by this class itself;
     * the other three go straight through to the target.
     */
    public GuideThemedComposeLambda(ThemeManager themeManager, Function0 nodeFactory, int i, int i2) {
        this.kind = i2;
        this.manager = themeManager;
        this.content = nodeFactory;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 0:
                result = GuideScreenKt.recomposeTopBar(this.manager, this.content, this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            case 1:
                result = NotificationScreenKt.invokeNotificationTopBar(this.manager, this.content, this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
            // Covers kind 2 and every other unmatched value.
            default:
                result = PromotionScreenKt.promotionTopBarUpdate(this.manager, this.content, this.index, (Composer) obj, ((Integer) obj2).intValue());
                break;
        }
        return result;
    }
}
