/*
 * Hilt entry point on the singleton component that lets code outside injection fetch six app-wide
 * managers, among them the Mega645, Power655, LD3M and app action managers. Each getter returns
 * the binding that component holds for its type.
 */
package com.app.native_bridge;

import android.component.lode3m.data.manager.LD3MActionManager;

import com.app.native_bridge.manager.AppActionManager;
import com.component.mega645.data.manager.Mega645ActionManager;
import com.component.mega655.data.manager.Power655ActionManager;
import com.component.sb.data.manager.action.SBActionManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import gameaction.ComponentConfig;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface MyDependenciesEntryPoint {

    SBActionManager getActionManager();

    ComponentConfig getGameActionManager();

    Mega645ActionManager getMega645ActionManager();

    Power655ActionManager getPower655ActionManager();

    LD3MActionManager getLD3MActionManager();

    AppActionManager getAppManager();

}
