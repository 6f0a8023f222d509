// Stands in for Firebase In-App Messaging's ImpressionStorageClient, library code that R8 merged into the repositories' merged consumers.
package va;

public class h0_2 {
    public static hc.b_2 c;

    public void b(hc.b_2 impressions) {
    }

    public io.reactivex.Maybe<hc.b_2> b;

    public ProtoStorage a;

    public interface ProtoStorage {
        yc.a_2 b(hc.b_2 impressions);
    }
}
