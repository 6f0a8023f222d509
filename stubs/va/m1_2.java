// Stands in for Firebase In-App Messaging's TestDeviceHelper, library code that R8 merged into services.TestDeviceConsumer.
package va;

public class m1_2 {
    public Store a;
    public boolean b;
    public boolean c;
    public int d;

    public interface Store {
        void b(String key, boolean value);
    }
}
