/*
 * Holds the shared ImageEqualityDelegateNone instance as a static constant.
 */
package app.image;

public abstract class EqualityDelegates {
    public static final ImageEqualityDelegateNone NONE = new ImageEqualityDelegateNone();
}
