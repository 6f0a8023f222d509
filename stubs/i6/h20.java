// Stands in for Google Mobile Ads' internal native ad listener wrapper (shrunk name i6.h20).
package i6;

import p5.b_2;

public class h20 {
    public h20(b_2.c_2 listener) {
    }
}
