// Stand-in for the ads SDK's interstitial load callback: e failed, g loaded.
package a2;

public abstract class b_2 {
    public abstract void e(q1.j_2 loadAdError);

    public abstract void g(Object interstitialAd);
}
