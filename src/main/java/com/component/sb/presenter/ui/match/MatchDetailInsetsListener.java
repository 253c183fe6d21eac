/*
 * A window-insets listener that forwards each view and insets pair to
 * MatchDetailActivity.applyImeInsets$lambda$4 and returns the insets that method gives back.
 */
package com.component.sb.presenter.ui.match;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MatchDetailInsetsListener implements OnApplyWindowInsetsListener {
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return MatchDetailActivity.applyImeInsets$lambda$4(view, windowInsetsCompat);
    }
}
