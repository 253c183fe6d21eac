/*
 * Empty class implementing u1.a_2; it adds no fields or methods.
 */
package app.image;

public final class ImageEqualityDelegateNone implements u1.a_2 {}
