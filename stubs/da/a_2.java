// Stands in for firebase-encoders' DataEncoder, library code that R8 merged into services.JsonAdapter.
package da;

public interface a_2 {
}
