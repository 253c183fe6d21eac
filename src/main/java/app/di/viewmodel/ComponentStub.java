/*
 * Declares one empty class implementing the service, view and view-with-fragment component
 * interfaces, so those components carry no bindings of their own.
 */
package app.di.viewmodel;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentStub implements ServiceComponent, GeneratedComponent, ViewComponent, ViewWithFragmentComponent {}
