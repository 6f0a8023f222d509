// Stands in for play-services-tasks' OnSuccessListener under its shrunk name o9.a_2 (f = onSuccess); only the R8
// lambda group services/AdsCallbackAdapter names it.
package o9;

public interface a_2 {
    void f(Object result);
}
