package com.component.sb.presenter.ui.home.notification;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.ui.sport.components.favorite.FavoriteOddSettingBottomSheetKt;
import com.component.sb.theme.ThemeManager;

import java.util.Set;

import kd.Function2;
import kd.NodeFactory;
import kd.ValueCallback;

/**
 * Restarts one of the setting bottom sheet composables selected by kind.
 */
public final class BottomSheetComposableLambda implements Function2 {
    public final int kind;
    public final Set selection;
    public final NodeFactory onAction;
    public final ValueCallback onValue;
    public final ThemeManager themeManager;
    /**
     * Both flag fields are passed unchanged on every restart, together with the same selection set
     * instance.
     */
    public final int changedFlags;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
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
     * This constructor and the next one differ only in the order of the NodeFactory and
     * ValueCallback parameters. The call site's argument order picks the overload, and both fill
     * the same fields.
     */
    public BottomSheetComposableLambda(Set set, NodeFactory nodeFactory, ValueCallback valueCallback, ThemeManager themeManager, int i2, int i4, int i5) {
        this.kind = i5;
        this.selection = set;
        this.onAction = nodeFactory;
        this.onValue = valueCallback;
        this.themeManager = themeManager;
        this.changedFlags = i2;
        this.defaultFlags = i4;
    }

    public BottomSheetComposableLambda(Set set, ValueCallback valueCallback, NodeFactory nodeFactory, ThemeManager themeManager, int i2, int i4, int i5) {
        this.kind = i5;
        this.selection = set;
        this.onValue = valueCallback;
        this.onAction = nodeFactory;
        this.themeManager = themeManager;
        this.changedFlags = i2;
        this.defaultFlags = i4;
    }
}
