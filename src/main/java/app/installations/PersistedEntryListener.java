/*
 * Callback for persisted installation entries or a failure; true from InstallationIdListener means
 * an ID was delivered.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface PersistedEntryListener {
    boolean onFailure(Exception exception);

    boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry);
}
