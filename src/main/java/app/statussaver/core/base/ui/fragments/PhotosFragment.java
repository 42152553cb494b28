/*
 * Lists the files in PermissionHelper's save folder in a three-column StatusGridAdapter grid,
 * newest first. listsVideos chooses whether videos or non-videos are kept, and VideosFragment
 * overrides it. A PreviewActivity result of 10 triggers a new scan.
 */
package app.statussaver.core.base.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.statussaver.adapter.StatusGridAdapter;
import app.statussaver.model.StatusItem;
import app.statussaver.permission.PermissionHelper;

/** The saved photos: the images of the save folder, as file paths. */
public class PhotosFragment extends Fragment {
    public final ArrayList<StatusItem> saved = new ArrayList<>();
    public StatusGridAdapter adapter;
    public View emptyText;

    /** Whether this tab lists the videos rather than the images. */
    public boolean listsVideos() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        RecyclerView grid = view.findViewById(R.id.statusRV);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter keeps a reference to saved rather than a copy, so refresh's changes show
        // after notifyDataSetChanged.
        adapter = new StatusGridAdapter(this, saved, "download");
        grid.setAdapter(adapter);
        view.findViewById(R.id.grantLayout).setVisibility(View.GONE);
        emptyText = view.findViewById(R.id.emptyTV);
        // refresh uses adapter and emptyText, so it must run after both are assigned.
        refresh();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == StatusGridAdapter.PREVIEW && resultCode == 10) {
            refresh();
        }
    }

    public void refresh() {
        saved.clear();
        // listFiles returns null when the folder is missing or cannot be read. The list then stays
        // empty and emptyText is shown.
        File[] files = PermissionHelper.saveFolder(requireContext()).listFiles();
        if (files != null) {
            // Larger lastModified values come first, so the newest file leads the grid.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                // A file is kept when its video test matches this tab: photos keep non-videos and
                // videos keep videos.
                if (PermissionHelper.isVideoFile(requireContext(), file.getPath()) == listsVideos()) {
                    saved.add(new StatusItem(file.getPath()));
                }
            }
        }
        emptyText.setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
