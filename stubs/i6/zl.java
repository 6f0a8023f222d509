// Stands in for Google Mobile Ads' internal AdListener wrapper (shrunk name i6.zl).
package i6;

import c5.c_2;

public class zl {
    final c_2 listener;

    public zl(c_2 listener) {
        this.listener = listener;
    }
}
