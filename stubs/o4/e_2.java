// Stands in for datatransport's Transformer, library code that R8 merged into services.JsonAdapter.
package o4;

public interface e_2 {
    Object apply(Object value);
}
