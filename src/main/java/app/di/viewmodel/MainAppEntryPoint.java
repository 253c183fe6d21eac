/*
 * Declares an empty entry-point interface, installed in the singleton component and tied by
 * annotation to the application class.
 */
package app.di.viewmodel;

import com.synotec.app.MainApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
public interface MainAppEntryPoint {}
