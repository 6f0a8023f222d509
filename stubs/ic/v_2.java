// Stands in for protobuf-lite's GeneratedMessageLite (R8 name ic.v_2) and its Builder a_2 (o = copyOnWrite,
// b = instance, m = build), as Firebase In-App Messaging code that R8 merged into repositories.ImpressionFilter uses it.
package ic;

public class v_2 {
    public static class a_2 {
        public Object b;

        public void o() {
        }

        public Object m() {
            return b;
        }
    }
}
