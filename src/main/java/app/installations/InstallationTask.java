/*
 * Runnable that calls one of two static FirebaseInstallations steps, c or b, on the stored
 * instance with the stored flag, so either call can be run later.
 */
package app.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean flag;

    /**
     * kind comes last; 0 selects c and every other value selects b.
     */
    public InstallationTask(FirebaseInstallations installations, boolean flag, int kind) {
        this.kind = kind;
        this.installations = installations;
        this.flag = flag;
    }

    // Runs the FirebaseInstallations step selected by kind.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FirebaseInstallations.c(installations, flag);
                return;
            default:
                FirebaseInstallations.b(installations, flag);
                return;
        }
    }
}
