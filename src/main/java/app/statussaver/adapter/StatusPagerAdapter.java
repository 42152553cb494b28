/*
 * Pages through statuses in a ViewPager. Each page is created on demand with its image loaded from
 * a file path or a content URI. A play button appears on videos; tapping it stores the path in
 * PermissionHelper.currentVideoPath and starts VideoPlayerActivity.
 */
package app.statussaver.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.VideoPlayerActivity;

import java.util.ArrayList;

import app.statussaver.model.StatusItem;
import app.statussaver.permission.PermissionHelper;

/** One page per status: its image, or a video's frame with a play button. */
public class StatusPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<StatusItem> items;

    public StatusPagerAdapter(Context context, ArrayList<StatusItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is returned as the key object, so the key matches only its own
        // view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_status_page, container, false);
        String path = items.get(position).path;
        Glide.with(context).load(path.startsWith("content") ? Uri.parse(path) : path).into((ImageView) page.findViewById(R.id.pageIV));
        View play = page.findViewById(R.id.playIV);
        play.setVisibility(PermissionHelper.isVideoFile(context, path) ? View.VISIBLE : View.GONE);
        play.setOnClickListener(v -> {
            // The player receives the path through this static field, not through the intent, so
            // the field must be set before startActivity.
            PermissionHelper.currentVideoPath = path;
            context.startActivity(new Intent(context, VideoPlayerActivity.class));
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so removing it undoes instantiateItem.
        container.removeView((View) object);
    }
}
