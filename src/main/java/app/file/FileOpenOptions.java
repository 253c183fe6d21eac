/*
 * Holds one shared zero-length OpenOption array for callers that pass no open options. The static
 * block reads four standard option constants but keeps only the empty array.
 */
package app.file;

import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.StandardOpenOption;

public abstract class FileOpenOptions {
    public static final OpenOption[] EMPTY_OPTIONS;

    static {
        StandardOpenOption create = StandardOpenOption.CREATE;
        StandardOpenOption truncateExisting = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption append = StandardOpenOption.APPEND;
        LinkOption noFollowLinks = LinkOption.NOFOLLOW_LINKS;
        EMPTY_OPTIONS = new OpenOption[0];
    }
}
