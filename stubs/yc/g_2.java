// Stands in for RxJava 2's FlowableOnSubscribe under its shrunk name yc.g_2 (a = subscribe), as R8's merged lambdas
// repositories.PairedCallbackHandler and ImpressionFilter implement it (their MessageRepository branches are dead).
package yc;

public interface g_2 {
    void a(f_2 emitter) throws Exception;
}
