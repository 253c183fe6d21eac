/*
 * Fragment-level component for views inside fragments. View-model factory lookups are forwarded to
 * the activity component, and each request for a child builder returns a new
 * ViewComponentBuilderImpl, whose build() yields an empty ComponentStub.
 */
package app.di.viewmodel;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewWithFragmentImpl extends FragmentComponentBase {

    public final ApplicationComponentImpl activityImpl;

    public ViewWithFragmentImpl(ApplicationComponent componentModule, ApplicationComponentImpl2 componentImpl, ApplicationComponentImpl activityImpl) {
        this.activityImpl = activityImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
