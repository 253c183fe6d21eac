/*
 * Adapts a Callable into a Task continuation whose then passes the callable and the completed task
 * to one of four static CrashlyticsWorker methods chosen by kind.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsContinuation implements Continuation {
  public final int kind;
  public final Callable callable;

  public CrashlyticsContinuation(Callable callable, int kind) {
    this.kind = kind;
    this.callable = callable;
  }

  @Override
  public Object then(Task task) throws Exception {
    // Kinds 0, 1 and 2 pick b, g and a; any other value, including negatives, falls to f, and
    // exceptions from the chosen method propagate out of then.
    switch (kind) {
      case 0:
        return CrashlyticsWorker.b(callable, task);
      case 1:
        return CrashlyticsWorker.g(callable, task);
      case 2:
        return CrashlyticsWorker.a(callable, task);
      default:
        return CrashlyticsWorker.f(callable, task);
    }
  }
}
