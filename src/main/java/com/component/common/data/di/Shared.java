/*
 * Qualifier annotation, kept in class files but not at runtime, marking a separate binding of an
 * injected type.
 */
package com.component.common.data.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface Shared {
}
