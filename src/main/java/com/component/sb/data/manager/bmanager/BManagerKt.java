/*
 * Declares an empty final class with no fields or methods.
 */
package com.component.sb.data.manager.bmanager;

public final class BManagerKt {
}
