/*
 * A content provider used only for its setup hook: attachInfo hands the context to
 * ContextProvider.INSTANCE, and every query, insert, update, delete and type lookup does nothing
 * and returns null or 0.
 */
package com.lorratec.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri

internal class RegisterContextComponent : ContentProvider() {

    override fun attachInfo(context: Context, info: ProviderInfo?) {
        // The context is stored before super.attachInfo, which calls onCreate, so it is already in
        // place by the time onCreate runs.
        ContextProvider.INSTANCE.setContext(context)
        super.attachInfo(context, info)
    }

    override fun onCreate(): Boolean {
        // Returning true reports a successful load, since there is no data to prepare.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
