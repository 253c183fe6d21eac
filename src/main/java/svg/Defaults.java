/*
 * Subclass of MutableStateSource adding nothing but one shared static INSTANCE.
 */
package svg;

public final class Defaults extends MutableStateSource {

    public static final Defaults INSTANCE = new Defaults();
}
