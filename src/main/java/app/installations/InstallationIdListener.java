/*
 * Resolves a TaskCompletionSource with the Firebase installation ID once a persisted entry reaches
 * a settled state.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationIdListener implements PersistedEntryListener {
    public final TaskCompletionSource completionSource;

    public InstallationIdListener(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final boolean onFailure(Exception exception) {
        return false;
    }

    @Override
    public final boolean onStateReceived(PersistedInstallationEntry persistedInstallationEntry) {
        // Entries that are not unregistered, registered or errored return false without touching
        // the task.
        if (!persistedInstallationEntry.isUnregistered() &&
                !persistedInstallationEntry.isRegistered() &&
                !persistedInstallationEntry.isErrored()) {
            return false;
        }
        // trySetResult does not throw if the task is already complete.
        completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
