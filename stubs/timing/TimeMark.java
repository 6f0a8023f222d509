// Stands in for Firebase Performance's Timer, library code that R8 merged into app.dispatch.PairDispatchRunnable.
package timing;

public class TimeMark {
}
