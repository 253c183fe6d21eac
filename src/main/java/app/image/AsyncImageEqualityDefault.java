/*
 * Singleton marker whose only behaviour is returning a fixed name from toString.
 */
package app.image;

public final class AsyncImageEqualityDefault {
    public static final AsyncImageEqualityDefault INSTANCE = new AsyncImageEqualityDefault();

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
