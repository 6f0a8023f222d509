// Stands in for Firebase In-App Messaging's Logging, library code that R8 merged into services.TestDeviceConsumer and the repositories' merged consumers.
package ac;

public class p_2 {
    public static void e(String message) {
    }

    public static void f(String message) {
    }
}
