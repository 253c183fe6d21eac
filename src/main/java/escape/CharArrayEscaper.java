package escape;

import com.google.common.escape.CharEscaper;

/**
 * {@link CharEscaper} that replaces certain characters with entries in a {@code char[][]} map.
 */

public final class CharArrayEscaper extends CharEscaper 
{
    /**
     * Indexed by char value. A null entry, or a char at or beyond the array length, means no
     * replacement.
     */
    public final char[][] replacements;
    public final int replacementsLength;

    /**
     * Constructs a {@code CharArrayEscaper} around the given replacement map.
     *
     * @param replacementMap a map of characters to their escaped representations.
     */
    public CharArrayEscaper(char[][] replacementMap) 
    {
        this.replacements = replacementMap;
        // The array is not copied, so later edits to it change how this escaper behaves.
        this.replacementsLength = replacementMap.length;
    }

    /**
     * Returns the input unchanged unless one of its characters has a replacement, in which case
     * escaping continues from that character on.
     */
    @Override
    public final String escape(String s) {
        // A null string throws NullPointerException. With an empty table, every input is returned
        // unchanged.
        int slen = s.length();
        for (int index = 0; index < slen; index++) {
            char c = s.charAt(index);
            if (c < replacements.length && replacements[c] != null) {
                return escapeSlow(s, index);
            }
        }
        return s;
    }

    /**
     * Escapes the given character if the current implementation of this class has a replacement for
     * it. Otherwise {@code null} is returned.
     *
     * @param c the character to escape if necessary
     * @return the replacement characters, or {@code null} if no escaping was needed
     */
    @Override
    public final char[] escape(char c) {
        return c < replacementsLength ? replacements[c] : null;
    }
}
