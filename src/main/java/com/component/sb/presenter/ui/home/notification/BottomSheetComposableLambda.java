/*
 * Captures the arguments of one of four setting bottom sheet composables as a function of a
 * Composer and an Integer, the shape Compose uses for such calls. invoke unboxes the Integer and
 * forwards it, together with the Composer and the six stored values, to the helper picked by kind.
 * Kinds 0 and 1 go to the match notification sheet and its content, and kind 2 and any other value
 * go to the favorite odd sheet and its content. All four helpers take the same argument list, so
 * every kind shares one field layout.
 */
package com.component.sb.presenter.ui.home.notification;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.sport.components.favorite.FavoriteOddSettingBottomSheetKt;
import com.component.sb.theme.ThemeManager;

import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restarts one of the setting bottom sheet composables selected by kind.
 */
public final class BottomSheetComposableLambda implements Function2 {
    public final int kind;
    public final Set selection;
    public final Function0 onAction;
    public final Function1 onValue;
    public final ThemeManager themeManager;
    /**
     * Both int flags are stored as given and passed unchanged to each helper. This class never
     * reads them itself.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2 must be an Integer. If it is null or another type, the cast or the intValue
                // call throws before the helper runs.
                return MatchNotificationSettingBottomSheetKt.restartSettingSheet(this.selection, this.onAction, this.onValue, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MatchNotificationSettingBottomSheetKt.restartSettingContent(this.selection, this.onAction, this.onValue, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FavoriteOddSettingBottomSheetKt.restartFavoriteOddSheet(this.selection, this.onAction, this.onValue, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FavoriteOddSettingBottomSheetKt.restartFavoriteOddContent(this.selection, this.onAction, this.onValue, this.themeManager, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor and the next one differ only in the order of the Function0 and
     * ValueCallback parameters. The call site's argument order picks the overload, and both fill
     * the same fields.
     */
    public BottomSheetComposableLambda(Set set, Function0 nodeFactory, Function1 valueCallback, ThemeManager themeManager, int i2, int i4, int i5) {
        // The kind is the last int parameter. The two ints before it become changedFlags and
        // defaultFlags, in that order.
        this.kind = i5;
        this.selection = set;
        this.onAction = nodeFactory;
        this.onValue = valueCallback;
        this.themeManager = themeManager;
        this.changedFlags = i2;
        this.defaultFlags = i4;
    }

    public BottomSheetComposableLambda(Set set, Function1 valueCallback, Function0 nodeFactory, ThemeManager themeManager, int i2, int i4, int i5) {
        this.kind = i5;
        this.selection = set;
        this.onValue = valueCallback;
        this.onAction = nodeFactory;
        this.themeManager = themeManager;
        this.changedFlags = i2;
        this.defaultFlags = i4;
    }
}
