// Stands in for Crashlytics' report thread (Session.Event.Application.Execution.Thread), library code that R8 merged into services.JsonAdapter.
package s9;

public class q_2 {
    public q_2(String name, Integer importance, b0_2 frames, Object extra) {
    }
}
