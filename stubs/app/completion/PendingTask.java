// Stands in for play-services-tasks' Task, library code that R8 merged into app.tasks.EventRunnable.
package app.completion;

public class PendingTask {
}
