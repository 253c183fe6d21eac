/*
 * Holds the theme manager, title, subtitle and click callback of a header or button composable so
 * Compose can re-run it through a two-argument invoke. Two constructors take the same parameter
 * types in different orders and each sets a different kind, so the constructor called decides the
 * target. Invoke casts the Composer and Integer arguments and forwards them with the stored
 * changed and defaults values.
 */
package com.component.sb.presenter.ui.profile.component;

import androidx.compose.runtime.Composer;

import com.component.sb.presenter.components.buttons.OutlineButtonKt;
import com.component.sb.theme.ThemeManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind 0 restarts the account profile header, kind 1 the outline button
public final class ProfileHeaderLambda implements Function2 {
    public final int kind;
    public final ThemeManager themeManager;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Theme manager comes first here, and this constructor sets kind 0.
     */
    public ProfileHeaderLambda(ThemeManager themeManager, String title, String subtitle, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.themeManager = themeManager;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Title comes first and theme manager fourth, and this constructor sets kind 1. Swapping
     * arguments between the two constructors silently changes which composable is restarted.
     */
    public ProfileHeaderLambda(String title, String subtitle, Function0 onClick, ThemeManager themeManager, int changed, int defaults) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.themeManager = themeManager;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 reaches the outline button branch. Both targets receive the fields
        // in the same order, whichever constructor built the object.
        switch (this.kind) {
            case 0:
                return AccountProfileHeaderKt.restartAccountProfileHeader(this.themeManager, this.title, this.subtitle, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OutlineButtonKt.restartOutlineButton(this.themeManager, this.title, this.subtitle, this.onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
