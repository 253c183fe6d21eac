package escape;

import com.google.common.base.Preconditions;
import com.google.common.escape.CharEscaper;

/**
 * Escaper that does nothing to the input. This is simply a minimal implementation of an escaper
 * that just returns the input string unchanged.
 */
public final class PassThroughEscaper extends CharEscaper {

    @Override
    public final char[] escape(char ch) {
        // Returning null means no character ever has a replacement.
        return null;
    }

    @Override
    public final String escape(String subject) {
        // Null input throws NullPointerException; otherwise the same string instance is returned.
        return Preconditions.checkNotNull(subject);
    }
}
