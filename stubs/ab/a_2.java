// Stands in for firebase-components' Deferred (its DeferredHandler a_3), library code that R8 merged into services.ResultRunnable.
package ab;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}
