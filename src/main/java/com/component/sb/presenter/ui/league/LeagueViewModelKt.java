/*
 * Holds package-visible static state shared by all users: a mutable string list that starts empty,
 * and two longs that start at zero.
 */
package com.component.sb.presenter.ui.league;

import java.util.ArrayList;
import java.util.List;

public final class LeagueViewModelKt {
    static final List<String> queue = new ArrayList<>();
    static long lastEmit;
    static long lastUpdatedEmit;

}
