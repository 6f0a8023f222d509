// Stands in for Firebase In-App Messaging's RateLimitProto.RateLimit (R8 name va.f1_2), named only in dead R8-merged
// branches of the repositories' merged consumers.
package va;

public class f1_2 {
}
