// Stands in for firebase-common's LibraryVersionComponent (its VersionExtractor a_2), library code that R8 merged into services.JsonAdapter.
package vb;

public class f_2 {
    public interface a_2 {
        String b(Object context);
    }
}
