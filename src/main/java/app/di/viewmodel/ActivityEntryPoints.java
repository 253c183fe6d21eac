/*
 * Gathers into one abstract type every interface the activity-level dependency graph must serve.
 * These are the per-activity injectors, the view-model and screen-model factory entry points, and
 * the entry points that hand out fragment and view component builders. The type holds no code of
 * its own. Its list of interfaces only decides which methods a concrete subclass must supply, so
 * an activity whose injector is missing from the list cannot be injected through this component.
 */
package app.di.viewmodel;

import android.component.lode3m.presenter.LD3MActivity_GeneratedInjector;

import cafe.adriel.voyager.hilt.HiltWrapper_VoyagerHiltViewModelFactories_ViewModelFactoryEntryPoint;
import cafe.adriel.voyager.hilt.ScreenModelEntryPoint;

import com.component.baccarat.presenter.BaccaratActivity_GeneratedInjector;
import com.component.baucua.presenter.BCActivity_GeneratedInjector;
import com.component.ldst.presenter.LDSTActivity_GeneratedInjector;
import com.component.lodemd5.presenter.LDMD5Activity_GeneratedInjector;
import com.component.mega645.presenter.ui.Mega645Activity_GeneratedInjector;
import com.component.mega655.presenter.ui.Mega655Activity_GeneratedInjector;
import com.component.rongho.presenter.RHActivity_GeneratedInjector;
import com.component.sb.presenter.ComponentActivity_GeneratedInjector;
import com.component.sb.presenter.ui.match.MatchDetailActivity_GeneratedInjector;
import com.component.sicbo.presenter.SBActivity_GeneratedInjector;
import com.component.taixiujp.presenter.TXJPActivity_GeneratedInjector;
import com.component.xocdia.presenter.XDActivity_GeneratedInjector;
import com.component.xocdiajp.presenter.XDJPActivity_GeneratedInjector;
import com.synotec.app.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import org.calmebex.cocos.GameLoadingActivity_GeneratedInjector;

/**
 * Adding or removing an interface here changes which methods a subclass must implement. Each
 * *_GeneratedInjector contributes the inject method for one activity class, while
 * ActivityComponent and GeneratedComponent mark the type as the activity component itself.
 */
abstract public class ActivityEntryPoints implements 
		LD3MActivity_GeneratedInjector,
		HiltWrapper_VoyagerHiltViewModelFactories_ViewModelFactoryEntryPoint,
		ScreenModelEntryPoint,
		BaccaratActivity_GeneratedInjector,
		BCActivity_GeneratedInjector,
		LDSTActivity_GeneratedInjector,
		LDMD5Activity_GeneratedInjector,
		Mega645Activity_GeneratedInjector,
		Mega655Activity_GeneratedInjector,
		RHActivity_GeneratedInjector,
		ComponentActivity_GeneratedInjector,
		MatchDetailActivity_GeneratedInjector,
		SBActivity_GeneratedInjector,
		TXJPActivity_GeneratedInjector,
		XDActivity_GeneratedInjector,
		XDJPActivity_GeneratedInjector,
		 ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
		GameLoadingActivity_GeneratedInjector,
		MainActivity_GeneratedInjector
{
}
