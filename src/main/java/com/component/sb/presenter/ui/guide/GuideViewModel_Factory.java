/*
 * Dagger factory for GuideViewModel, which takes no dependencies. The create method hands out one
 * shared factory, while get and newInstance build a new view model on every call.
 */
package com.component.sb.presenter.ui.guide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuideViewModel_Factory implements Factory<GuideViewModel> {
    @Override
    public GuideViewModel get() {
        return newInstance();
    }

    public static GuideViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GuideViewModel newInstance() {
        return new GuideViewModel();
    }

    /**
     * Lazy holder: the shared factory is created the first time create runs.
     */
    public static final class InstanceHolder {
        static final GuideViewModel_Factory INSTANCE = new GuideViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
