/*
 * Dagger qualifier annotation; CLASS retention keeps it in class files for annotation processing
 * but not for runtime reflection.
 */
package com.component.lodemd5.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface LDMD5Host {}
