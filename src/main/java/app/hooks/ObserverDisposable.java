/*
 * Wraps one registered target so that dispose releases it through the snapshot API matching its
 * kind. Kind 0 hands the target to SnapshotObserverKt, kind 1 treats it as a Function2, and all
 * remaining kinds use the default branch.
 */
package app.hooks;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ObserverDisposable implements ObserverHandle {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here. Both are final, so repeated dispose calls always take the
     * same branch with the same target.
     */
    public ObserverDisposable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        // Any kind other than 0 or 1 casts target to Function1; a target of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                SnapshotObserverKt.a((SnapshotObserver) this.target);
                return;
            case 1:
                Snapshot.Companion.a((Function2) this.target);
                return;
            default:
                Snapshot.Companion.b((Function1) this.target);
                return;
        }
    }
}
