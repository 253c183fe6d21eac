/*
 * Qualifier marking host-specific bindings; CLASS retention keeps it out of runtime reflection.
 */
package com.component.mega645.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface Mega645Host {}
