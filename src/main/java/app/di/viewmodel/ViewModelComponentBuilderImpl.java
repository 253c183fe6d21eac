/*
 * Collects the saved-state handle and view-model lifecycle needed for one view model, then builds
 * a ViewModelComponentImpl against the given application and retained components.
 */
package app.di.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {

    public final ApplicationComponent componentModule;
    public final ApplicationComponentImpl2 componentImpl;
    public SavedStateHandle savedStateHandleHolder;
    public ViewModelLifecycle lifecycleHolder;

    public ViewModelComponentBuilderImpl(ApplicationComponent componentModule, ApplicationComponentImpl2 componentImpl) {
        this.componentModule = componentModule;
        this.componentImpl = componentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null is rejected at once with NullPointerException, and returning this lets the two
        // setters be chained before build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.lifecycleHolder = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Both values must be set first, or build() throws IllegalStateException naming the
        // missing type. The setters may be called in either order, but both must precede build().
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(lifecycleHolder, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(componentModule, componentImpl, savedStateHandleHolder);
    }
}
