// Stands in for firebase-components' Provider, library code that R8 merged into services.ResultRunnable.
package ab;

public interface b_2 {
    Object get();
}
