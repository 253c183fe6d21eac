/*
 * Dagger qualifier marking bindings as LD3MHost; kept in class files only.
 */
package android.component.lode3m.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface LD3MHost {
}
