/*
 * Creates NotificationViewModel instances for dependency injection. The view model has no
 * dependencies, so the factory holds no state and one shared factory is enough.
 */
package com.component.sb.presenter.ui.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
    /**
     * Holder-class idiom: INSTANCE is built when the JVM first loads InstanceHolder, which happens
     * on the first create() call.
     */
    public static final class InstanceHolder {
        static final NotificationViewModel_Factory INSTANCE = new NotificationViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static NotificationViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationViewModel newInstance() {
        return new NotificationViewModel();
    }

    @Override
    public NotificationViewModel get() {
        // Each get() builds a new view model. Nothing here is cached.
        return newInstance();
    }
}
