// Stands in for Google Mobile Ads' RewardItem (shrunk name r5.a_2).
package r5;

public interface a_2 {
}
