package app.di.viewmodel;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base for the fragment component. It gathers the entry points through which fragments get their
 * view model factory and views inside fragments get their component builder.
 */
abstract public class FragmentComponentBase implements
		FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent
{
}
