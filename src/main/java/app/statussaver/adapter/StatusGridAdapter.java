/*
 * Shows statuses as a three-column image grid. A tap starts PreviewActivity from the fragment with
 * a copy of the list, the position and the status type. The fragment's onActivityResult then
 * receives the result under request code PREVIEW.
 */
package app.statussaver.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.PreviewActivity;

import java.util.ArrayList;

import app.statussaver.model.StatusItem;
import app.statussaver.permission.PermissionHelper;

/** A grid of statuses; a tap opens PreviewActivity on the list at that status. */
public class StatusGridAdapter extends RecyclerView.Adapter<StatusGridAdapter.StatusViewHolder> {
    /** PreviewActivity's request code; its result 10 means that a status was deleted. */
    public static final int PREVIEW = 7;
    /**
     * The activity is started from the fragment so that its onActivityResult receives the result,
     * as PhotosFragment expects.
     */
    public final Fragment fragment;
    public final ArrayList<StatusItem> items;
    /** "status" for an app's statuses, "download" for saved ones. */
    public final String statusType;

    public StatusGridAdapter(Fragment fragment, ArrayList<StatusItem> items, String statusType) {
        this.fragment = fragment;
        this.items = items;
        this.statusType = statusType;
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View videoMark;

        public StatusViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.statusIV);
            videoMark = itemView.findViewById(R.id.videoIV);
        }
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        String path = items.get(position).path;
        // Paths that start with "content" are URIs from a granted folder and are parsed. Any other
        // path is loaded as a file path.
        Glide.with(fragment).load(path.startsWith("content") ? android.net.Uri.parse(path) : path).into(holder.image);
        holder.videoMark.setVisibility(PermissionHelper.isVideoFile(holder.itemView.getContext(), path) ? View.VISIBLE : View.GONE);
        // getAdapterPosition is read at tap time rather than using the bound position, so it stays
        // correct if items moved after binding. The list is copied into a new ArrayList before it
        // goes into the intent.
        holder.itemView.setOnClickListener(v -> fragment.startActivityForResult(new Intent(v.getContext(), PreviewActivity.class)
                .putParcelableArrayListExtra("images", new ArrayList<>(items))
                .putExtra("position", holder.getAdapterPosition())
                .putExtra("statusdownload", statusType), PREVIEW));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
