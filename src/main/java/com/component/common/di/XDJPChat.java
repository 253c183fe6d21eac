/*
 * Dagger qualifier, kept in class files, that tells apart bindings of the same type.
 */
package com.component.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface XDJPChat {
}
