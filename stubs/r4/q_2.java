// Stands in for Firebase datatransport's TransportContext (R8 name r4.q_2), named only in a dead R8-merged branch of
// repositories.PairedCallbackHandler.
package r4;

public class q_2 {
}
