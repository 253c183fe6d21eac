package app.di.viewmodel;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component. Its providers are read by the activity-retained component
 * (ComponentProvider), by ServiceProvider and by the view model factory; its entry points are
 * MainAppEntryPoint and MyDependenciesEntryPoint.
 */
public final class ApplicationComponent implements MainAppEntryPoint, SingletonComponent, GeneratedComponent {

  public final ApplicationContextModule applicationContextModule;

  public final ApplicationComponent singletonCImpl = this;

  public ApplicationComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }
}
