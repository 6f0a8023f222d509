// Stands in for Firebase In-App Messaging's campaign content (ThickContent), library code that R8 merged into services.TestDeviceConsumer.
package gc;

public class c_2 {
    public boolean C() {
        return false;
    }

    public java.util.List<ka.h_2> F() {
        return null;
    }
}
