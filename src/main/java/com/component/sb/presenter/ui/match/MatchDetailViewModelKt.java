/*
 * Keeps two package-visible statics, a long and a mutable string list.
 */
package com.component.sb.presenter.ui.match;

import java.util.ArrayList;
import java.util.List;

public final class MatchDetailViewModelKt {
    static long lastEmit;
    static final List<String> queue = new ArrayList<>();
}
