/*
 * Package-visible mutable statics: two long values starting at 0 and a list of strings.
 */
package com.component.sb.presenter.ui.home;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModelKt {
    static long lastEmit = 0;
    static long lastUpdatedEmit = 0;
    static final List<String> queue = new ArrayList<>();
}
