package com.component.lodemd5.presenter

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.component.lodemd5.presenter.screen.AppNavViewModel
import com.component.lodemd5.presenter.ui.allhistories.AllResultsViewModel
import com.component.lodemd5.presenter.ui.history.HistoryViewModel
import com.component.lodemd5.presenter.ui.home.HomeViewModel
import com.component.lodemd5.presenter.ui.home.placebe.beagain.BeAgainViewModel
import com.component.lodemd5.presenter.ui.home.placebe.confirmbe.ConfirmNumberViewModel
import com.component.lodemd5.presenter.ui.result.ResultViewModel
import com.component.lodemd5.presenter.ui.root.RootViewModel
import com.component.lodemd5.presenter.ui.splash.SplashViewModel
import com.component.lodemd5.presenter.ui.statistic.StatisticViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.SettingRepository
import theme.ThemeMode
import ui.toast.ToastManagerImpl

/**
 * The application of the game's activity tests: it hands Hilt the few components LDMD5Activity needs (the
 * activity's injector and the view model factories of its screens), built from the game's singletons in [game],
 * the way the app's component would. The app's own components name every game, so they wait for all of them.
 */
class Md5TestApplication : Application(), GeneratedComponentManager<Any> {

    /** Set by the test before it opens the activity. */
    lateinit var game: Md5StandIn

    val settings = TestSettings()
    val toastManager = ToastManagerImpl()

    override fun generatedComponent(): Any = Singleton()

    /** The sign-in state the lobby keeps; signed in unless a test signs out. */
    class TestSettings : SettingRepository {
        val loggedIn = MutableStateFlow(true)
        override fun isLoggedIn() = loggedIn.value
        override fun observeLoggedIn(): StateFlow<Boolean> = loggedIn
        override fun setLoggedIn(loggedIn: Boolean) {
            this.loggedIn.value = loggedIn
        }
        override fun getThemeMode() = ThemeMode.entries.first()
        override fun getThemeModeFlow() = MutableStateFlow(getThemeMode())
        override fun setTheme(themeMode: ThemeMode) = Unit
        override fun setTokenAvailable(available: Boolean) = Unit
    }

    private fun viewModels(): Map<Class<*>, Provider<ViewModel>> {
        val g = game
        return mapOf(
            LDMD5ViewModel::class.java to Provider { LDMD5ViewModel(g.cacheManager) },
            AppNavViewModel::class.java to Provider { AppNavViewModel(g.wssManager) },
            SplashViewModel::class.java to Provider {
                SplashViewModel(g.cacheManager, g.homeRepository, g.wssManager, g.fetchHostRepository, g.miniGameActionManager)
            },
            RootViewModel::class.java to Provider { RootViewModel(settings, toastManager, g.wssManager) },
            HomeViewModel::class.java to Provider { HomeViewModel(g.wssManager) },
            ConfirmNumberViewModel::class.java to Provider { ConfirmNumberViewModel(g.homeRepository, g.cacheManager, g.wssManager) },
            BeAgainViewModel::class.java to Provider { BeAgainViewModel(g.context, g.homeRepository, g.cacheManager, g.wssManager) },
            HistoryViewModel::class.java to Provider { HistoryViewModel(g.context, g.cacheManager, g.homeRepository, g.wssManager) },
            ResultViewModel::class.java to Provider { ResultViewModel(g.wssManager) },
            AllResultsViewModel::class.java to Provider { AllResultsViewModel(g.context, g.homeRepository) },
            StatisticViewModel::class.java to Provider { StatisticViewModel(g.context, g.wssManager, g.homeRepository) },
        )
    }

    private inner class Singleton : GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = object : ActivityRetainedComponentBuilder {
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
            override fun build(): ActivityRetainedComponent = Retained()
        }
    }

    private inner class Retained : GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityScope()
        }
    }

    private inner class ActivityScope : GeneratedComponent, ActivityComponent, LDMD5Activity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        private val models = viewModels()
        private val keys: Map<Class<*>, Boolean> = models.keys.associateWith { true }
        private val builder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: SavedStateHandle) = this
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
            override fun build(): ViewModelComponent = ModelScope(models)
        }

        override fun injectLDMD5Activity(lDMD5Activity: LDMD5Activity) = Unit
        override fun getHiltInternalFactoryFactory() =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, builder)
        override fun getViewModelKeys() = keys
        override fun getViewModelComponentBuilder() = builder
    }

    private class ModelScope(private val models: Map<Class<*>, Provider<ViewModel>>) : GeneratedComponent, ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap() = models
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
