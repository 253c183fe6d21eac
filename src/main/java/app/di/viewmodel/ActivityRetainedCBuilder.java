/*
 * Collects what the activity-retained component needs and then builds it. The singleton component
 * comes in through the constructor and the saved-state holder through its setter, which must run
 * before build.
 */
package app.di.viewmodel;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity-retained component, handed out by the singleton component. The saved
 * state handle holder is required at build time.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

  public final ApplicationComponent singletonComponent;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedCBuilder(ApplicationComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // A null holder throws at this call, not later at build; returning this lets calls chain.
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails here if the setter was never called.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new ApplicationComponentImpl2(singletonComponent);
  }
}
