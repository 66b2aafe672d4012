/*
 * Thread whose one-argument constructor marks it to lower its own priority through
 * Process.setThreadPriority before running the task; the named constructor skips that step.
 */
package app.util.concurrent;

public final class PriorityThread extends Thread {
  /**
   * A mode flag, separate from Thread.getPriority().
   */
  public final int priority;

  public PriorityThread(final Runnable runnable) {
    super(runnable);
    this.priority = 0;
  }

  public PriorityThread(final Runnable runnable, final String s) {
    super(runnable, s);
    this.priority = 1;
  }

  @Override
  public void run() {
    switch(this.priority) {
      case 0:
        // Lower this thread's priority before running the task.
        android.os.Process.setThreadPriority(9);
        super.run();
        return;
      default:
        super.run();
    }
  }
}
