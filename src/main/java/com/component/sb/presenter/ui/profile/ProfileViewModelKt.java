/*
 * Builds the fixed list of profile menu categories once, when the class loads, and exposes it
 * through a getter. The order is English, Football, Volta only when the cached brand is VI, then
 * GS. Every entry uses the FB game type and an empty child list.
 */
package com.component.sb.presenter.ui.profile;

import kotlin.collections.CollectionsKt;
import com.component.sb.data.manager.cache.SBBrand;
import com.component.sb.data.manager.cache.SBCacheManager;
import com.component.sb.localization.AppStringKey;
import com.component.sb.network.model.LeagueType;
import com.component.sb.network.model.MenuGameType;
import com.component.sb.presenter.ui.profile.component.Category;

import java.util.ArrayList;
import java.util.List;


public final class ProfileViewModelKt {
    private static final List<Category> menuDataTemplate;

    static {
        // The brand is read only once, during static initialisation, so a later brand change does
        // not alter the list. For brand VI the list has four entries; for any other brand it has
        // three, with GS right after Football. Only English and GS set a league type; the others
        // pass null.
        List<Category> arrayListOf = CollectionsKt.plus(CollectionsKt.listOf(new Category[]{
                new Category(AppStringKey.CategoryEnglish.getKey(), "profile/ic_menu_english.png", null, ProfileMenu.MENU_ENGLISH, MenuGameType.FB, LeagueType.ENGLISH, CollectionsKt.emptyList()),
                new Category(AppStringKey.CategoryFootball.getKey(), "profile/ic_menu_fb.png", null, ProfileMenu.MENU_FB, MenuGameType.FB, null, CollectionsKt.emptyList())}),
                SBCacheManager.Companion.getBranch() == SBBrand.VI
                        ? CollectionsKt.listOf(new Category(AppStringKey.CategoryVolta.getKey(), "profile/ic_menu_fb_tx.png", null, ProfileMenu.MENU_FB_TX, MenuGameType.FB, null, CollectionsKt.emptyList()))
                        : CollectionsKt.emptyList());
        // GS is appended last, so it stays at the end whether or not Volta was inserted.
        menuDataTemplate = CollectionsKt.plus(arrayListOf,
                CollectionsKt.listOf(new Category(AppStringKey.CategoryGS.getKey(), "profile/ic_menu_fb_gs.png", null, ProfileMenu.MENU_FB_GS, MenuGameType.FB, LeagueType.GS, CollectionsKt.emptyList())));
    }

    /**
     * Returns the same list built at class load on every call.
     */
    public static final List<Category> getMenuDataTemplate() {
        return menuDataTemplate;
    }
}
