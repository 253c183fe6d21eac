/*
 * Holds one static p0_2, created with argument 11 when the class loads.
 */
package escape;

import com.google.android.gms.common.api.internal.p0_2;

public abstract class DefaultHolder {

    public static final p0_2 DEFAULT = new p0_2(11);
}
