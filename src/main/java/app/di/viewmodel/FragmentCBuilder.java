package app.di.viewmodel;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the fragment component. The activity component sets the three parents
 * before handing it out; the fragment is required at build time.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {

  public ApplicationComponent singletonComponent;

  public ApplicationComponentImpl2 activityRetainedComponent;

  public ApplicationComponentImpl activityComponent;

  public Fragment fragment;

  @Override
  public FragmentCBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new ViewWithFragmentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
