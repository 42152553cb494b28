package app.activity.ads;

import com.lordaria.gbliteversion.gbwhatsapp.AppOpenManager;

import d.e.b.a.a.a;

/**
 * Callbacks for the ad held in AppOpenManager's static fields; every instance shares that state.
 */
public class AppOpenCallback extends d.e.b.a.a.m {

    public final AppOpenManager manager;

    // Ad closed: drop the shown ad and load the next one.
    @Override
    public void a() {
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    /**
     * Errors are ignored, so appOpenAd and isShowingAd are left unchanged.
     */
    @Override
    public void b(a adError) {}

    // Ad is now on screen.
    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }
}
