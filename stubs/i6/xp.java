// Stands in for Google Mobile Ads' internal empty ad loader builder (shrunk name i6.xp); it keeps the AdListener it is given.
package i6;

public class xp {
    zl adListener;
}
