package hilt;

import android.app.Activity;

import app.di.viewmodel.ApplicationComponent;
import app.di.viewmodel.ApplicationComponentImpl;
import app.di.viewmodel.ApplicationComponentImpl2;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the activity component, handed out by the activity-retained component. The activity
 * is required at build time; every activity gets a component of its own over the same parents.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {

  public final ApplicationComponent singletonComponent;

  public final ApplicationComponentImpl2 activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(ApplicationComponent singletonComponent,
      ApplicationComponentImpl2 activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ApplicationComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
