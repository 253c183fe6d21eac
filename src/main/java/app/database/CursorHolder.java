/*
 * Keeps one Cursor reference in a public mutable field for callers to read or replace.
 */
package app.database;

import android.database.Cursor;

public final class CursorHolder {
  public Cursor cursor;

}
