package app.di.viewmodel;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder for both the view and the view-with-fragment component. The view is required at
 * build time.
 */
public final class ViewComponentBuilderImpl implements ViewWithFragmentComponentBuilder, ViewComponentBuilder {

    public View view;

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Null is rejected at once instead of at build time.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    /**
     * Throws if view() was never called. The view is checked but not passed to the stub.
     */
    @Override
    public ComponentStub build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ComponentStub();
    }
}
