// Stands in for Firebase datatransport's SynchronizationGuard (R8 name z4.b_2) and its CriticalSection
// (a_2, i = execute), named only in dead R8-merged branches.
package z4;

public interface b_2 {
    interface a_2 {
        Object i();
    }
}
