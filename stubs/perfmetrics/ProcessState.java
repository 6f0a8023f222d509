// Stands in for Firebase Performance's ApplicationProcessState, library code that R8 merged into the app's dispatch runnables.
package perfmetrics;

public class ProcessState {
}
