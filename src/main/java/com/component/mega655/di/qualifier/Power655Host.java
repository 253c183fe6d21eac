/*
 * Qualifier that marks a separate binding of a type; CLASS retention keeps it out of runtime
 * reflection.
 */
package com.component.mega655.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface Power655Host {
}
