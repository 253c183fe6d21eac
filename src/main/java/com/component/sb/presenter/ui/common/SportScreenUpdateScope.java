/*
 * A two-argument function object that captures all arguments of one of three screen composables
 * and calls it again with a new Composer and Integer. The three are the tabs content, the sport
 * screen and the league setting page. Each constructor sets the selector and stores its arguments
 * in shared fields. invoke() then casts token, group2 and payload back to the types that kind's
 * constructor stored, so reading a field as the wrong kind's type throws.
 */
package com.component.sb.presenter.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.component.sb.data.model.SportSubType;
import com.component.sb.presenter.ui.match.navigation.EventDetailNavigationViewModel;
import com.component.sb.presenter.ui.sport.SportScreenKt;
import com.component.sb.presenter.ui.sport.SportViewModel;
import com.component.sb.presenter.ui.sport.components.favorite.FavoriteLeagueViewModel;
import com.component.sb.presenter.ui.sport.components.favorite.LeagueSettingPageContentKt;
import com.component.sb.theme.ThemeManager;

import java.util.List;

public final class SportScreenUpdateScope implements kotlin.jvm.functions.Function2 {
    // The three Object fields hold different types depending on WhenMappings
    public final Object token;
    public final Object group2;
    public final Object payload;
    public final ThemeManager manager;
    public final int size;
    public final int flags;
    public final int id;
    public final int WhenMappings;

    /**
     * Kind 0, the tabs content. token holds the Modifier, group2 and payload hold the two lists,
     * and id holds the int placed before them.
     */
    public SportScreenUpdateScope(Modifier modifier, ThemeManager manager, int i2, List list, List list2, int i3, int i4) {
        this.WhenMappings = 0;
        this.token = modifier;
        this.manager = manager;
        this.id = i2;
        this.group2 = list;
        this.payload = list2;
        this.size = i3;
        this.flags = i4;
    }

    /**
     * Kind 2, the league setting page. group2 holds the favorite league view model, and payload
     * holds a Function0 rather than a view model.
     */
    public SportScreenUpdateScope(int i2, SportSubType sportSubType, FavoriteLeagueViewModel favoriteLeagueViewModel, ThemeManager manager, kotlin.jvm.functions.Function0 callback, int i3, int i4) {
        this.WhenMappings = 2;
        this.id = i2;
        this.token = sportSubType;
        this.group2 = favoriteLeagueViewModel;
        this.manager = manager;
        this.payload = callback;
        this.size = i3;
        this.flags = i4;
    }

    /**
     * Kind 1, the sport screen. payload holds the navigation view model. This constructor and the
     * kind 2 one differ only in their third and fourth parameter types.
     */
    public SportScreenUpdateScope(int id, SportSubType sportSubType, SportViewModel sportViewModel, EventDetailNavigationViewModel navigationViewModel, ThemeManager manager, int i3, int i4) {
        this.WhenMappings = 1;
        this.id = id;
        this.token = sportSubType;
        this.group2 = sportViewModel;
        this.payload = navigationViewModel;
        this.manager = manager;
        this.size = i3;
        this.flags = i4;
    }

    @Override
    public final Object invoke(Object p2, Object value) {
        Object obj2;
        switch (this.WhenMappings) {
            case 0:
                // The two lists are passed in stored order, group2 first, matching the
                // constructor's list then list2.
                obj2 = GlbTabsKt.glbTabsContent((Modifier) this.token, this.manager, this.id, (List) this.group2, (List) this.payload, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
            case 1:
                obj2 = SportScreenKt.updateSportScreen(this.id, (SportSubType) this.token, (SportViewModel) this.group2, (EventDetailNavigationViewModel) this.payload, this.manager, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
            default:
                obj2 = LeagueSettingPageContentKt.renderLeagueSettingPageContent(this.id, (SportSubType) this.token, (FavoriteLeagueViewModel) this.group2, this.manager, (kotlin.jvm.functions.Function0) this.payload, this.size, this.flags, (Composer) p2, (Integer) value);
                break;
        }

        return obj2;
    }
}
