/*
 * Supplies a fixed list of ten JSON URLs under one path prefix as default hosts. Each call to
 * defaultHosts builds a new list from the same string literals in the same order, so callers get
 * equal contents every time but not a shared list object.
 */
package com.component.mega655.utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class Power655DummyDataKt {

    @NotNull
    public static final List<String> defaultHosts() {
        // Order is preserved from this array, so a caller that tries the hosts in sequence always
        // starts with the first literal.
        return CollectionsKt.listOf(new String[]{
                "https://content.example/assets/ld-p655/db3d6e2dacbacffdd4c671901a0287937031d4c.json",
                "https://content.example/assets/ld-p655/ab5d7735d87461af0f2a92803fd8a1041e374cf4.json",
                "https://content.example/assets/ld-p655/97b75733c13027a1a1ecca99968c945e4a272f19.json",
                "https://content.example/assets/ld-p655/d2986490210d82d01763832bfef42f70babea88a.json",
                "https://content.example/assets/ld-p655/952ac4f571142183d3a3744a29173583e5b1dfc6.json",
                "https://content.example/assets/ld-p655/3d616dc2b5307d469f416c6657654a02185d6df4.json",
                "https://content.example/assets/ld-p655/cf656ddb59b8f00b842227f48b9c22e03f50d758.json",
                "https://content.example/assets/ld-p655/e45b95e5999e1f5185f43a382b0d180b9cd9a40b.json",
                "https://content.example/assets/ld-p655/4425c1899c648ec9864bdb3f92542b320304aff6.json",
                "https://content.example/assets/ld-p655/a291e05d37f6f58b8db2728eeb3185ea7cc03d0b.json"});
    }
}
