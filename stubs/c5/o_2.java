// Stands in for Google Mobile Ads' OnUserEarnedRewardListener (shrunk name c5.o_2).
package c5;

public interface o_2 {
    void onUserEarnedReward(r5.a_2 rewardItem);
}
