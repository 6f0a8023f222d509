// Stands in for Firebase Performance's AndroidLogger (R8 name mb.a_2), named only in dead R8-merged branches.
package mb;

public class a_2 {
}
