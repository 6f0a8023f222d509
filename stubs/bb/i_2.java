// Stands in for Firebase Installations' InstallationTokenResult under its shrunk name bb.i_2
// (a() = getToken).
package bb;

public final class i_2 {
    private final String token;

    i_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
