/*
 * Keeps a reference to RdActivity so that a failure reported through c_2's v callback can switch
 * which of its views is on screen.
 */
package app.activity.ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.lordaria.gbliteversion.gbwhatsapp.RdActivity;

import d.e.b.a.a.o;

public class RdVisibilityCallback extends d.e.b.a.a.c_2 {
    public final RdActivity activity;

    public RdVisibilityCallback(RdActivity activity) {
        this.activity = activity;
    }

    // Load failed: hide the spinner and show the card instead.
    @Override
    @SuppressLint({"WrongConstant"})
    public void v(o failureResponse) {
        // GONE removes the spinner from layout, so the card can take its space instead of leaving
        // a gap.
        activity.spinKit.setVisibility(View.GONE);
        activity.addTorrentsCard.setVisibility(View.VISIBLE);
    }
}
