package d.e.b.a.a.x;

import d.e.b.a.a.t;

/** Stand-in for Google Mobile Ads' UnifiedNativeAd (shrunk name); no instance is ever made, as no ad fills. */
public abstract class k {
    /** destroy */
    public abstract void a();

    /** advertiser */
    public abstract String b();

    /** body */
    public abstract String c();

    /** call to action */
    public abstract String d();

    /** headline */
    public abstract String e();

    /** price */
    public abstract String f();

    /** star rating */
    public abstract Double g();

    /** store */
    public abstract String h();

    /** video controller */
    public abstract t i();

    /** OnUnifiedNativeAdLoadedListener */
    public interface a {
        void i(k ad);
    }
}
