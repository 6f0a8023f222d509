// Stands in for Firebase Performance's Timer (R8 name tb.e_2), named only in dead R8-merged branches;
// timing.TimeMark is the same class under another name.
package tb;

public class e_2 extends timing.TimeMark {
}
