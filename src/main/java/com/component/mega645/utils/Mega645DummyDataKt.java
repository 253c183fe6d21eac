/*
 * Supplies a fixed list of ten JSON asset addresses that share one host and folder and differ only
 * in file name.
 */
package com.component.mega645.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Mega645DummyDataKt {
    /**
     * Each call builds a new list from a new array. The order of the ten entries is always the
     * same, so the first element is identical on every call.
     */
    public static final List<String> defaultHosts() {
        return CollectionsKt.listOf(new String[]{"https://assets.games.example/assets/ld-m645/1fdf3a98179dffd73462e22726e6d424aa761032.json", "https://assets.games.example/assets/ld-m645/f3dc9a760efb16d1016959d5099cdeffdb8c154f.json", "https://assets.games.example/assets/ld-m645/a403d94d990375988330afaf5af9fd0aa0e57f8d.json", "https://assets.games.example/assets/ld-m645/846b550584848aa976fd36f1c68e583e83f413a8.json", "https://assets.games.example/assets/ld-m645/45b68aea92ab726536e95e033aae1c1cb5aea745.json", "https://assets.games.example/assets/ld-m645/63f278c5db1b2794460decee79d28f08bc278304.json", "https://assets.games.example/assets/ld-m645/833a3440705b9837dab1f44543fd41b757bb135.json", "https://assets.games.example/assets/ld-m645/b3ed6c56e00defb3e921b8cbe39f58f3f53203f8.json", "https://assets.games.example/assets/ld-m645/f798d2dc1d1abb659ea85e8d2a58014536d4c368.json", "https://assets.games.example/assets/ld-m645/222654f724e2f323dc104cbcdf41f0b8fe427ce6.json"});
    }
}
