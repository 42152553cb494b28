/*
 * Lists one app's statuses in a three-column grid, read through a folder grant from the system
 * document picker. onCreateView wires the grid, the grant button and the empty text, then calls
 * refresh. The picker's reply reaches onActivityResult, which stores the tree URI under
 * folderKey() and refreshes. Because refresh reads the stored URI on every call, the grant lasts
 * across launches. Subclasses override only the key, the folder and the refresh flag.
 */
package app.statussaver.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaria.gbliteversion.gbwhatsapp.R;
import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;

import app.prefs.LocaleHelper;
import app.statussaver.adapter.StatusGridAdapter;
import app.statussaver.model.StatusItem;

/**
 * The statuses of WhatsApp: the user grants access to its .Statuses folder once; the grant is kept
 * and its images and videos are listed in a grid.
 */
public class WhatsappFragment extends Fragment {
    /**
     * Request code that lets onActivityResult tell the folder picker's reply from the preview's.
     */
    public static final int OPEN_FOLDER = 8;
    /**
     * The adapter holds this one list, and refresh clears and refills it in place before
     * notifying.
     */
    public final ArrayList<StatusItem> statuses = new ArrayList<>();
    public StatusGridAdapter adapter;
    public View grantLayout;
    public View emptyText;

    /** The key of this app's folder grant in LocaleHelper's preferences. */
    public String folderKey() {
        return LocaleHelper.WHATSAPP_PATH;
    }

    /** This app's statuses folder, on the primary storage. */
    public String statusFolder() {
        return "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    }

    /** Asks Main1Activity to read the folder again when this tab is selected next. */
    public void markPendingRefresh(Main1Activity activity) {
        activity.pendingWappRefresh = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        RecyclerView grid = view.findViewById(R.id.statusRV);
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new StatusGridAdapter(this, statuses, "status");
        grid.setAdapter(adapter);
        grantLayout = view.findViewById(R.id.grantLayout);
        emptyText = view.findViewById(R.id.emptyTV);
        // The picker opens at statusFolder() on the primary volume, as in
        // "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses", so the user can accept it
        // without browsing.
        view.findViewById(R.id.grantBtn).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(
                        "com.android.externalstorage.documents", "primary:" + statusFolder())), OPEN_FOLDER));
        // Runs only after grantLayout, emptyText and adapter are set above, since refresh uses all
        // three.
        refresh();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OPEN_FOLDER && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri tree = data.getData();
            // Makes the grant outlast this process, so the stored URI still opens on later
            // launches.
            requireContext().getContentResolver().takePersistableUriPermission(tree,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            LocaleHelper.getPreferences(requireContext()).edit().putString(folderKey(), tree.toString()).apply();
            // Sets this tab's pending flag on Main1Activity and then refreshes this grid at once.
            markPendingRefresh((Main1Activity) requireActivity());
            refresh();
        } else if (requestCode == StatusGridAdapter.PREVIEW && resultCode == 10) {
            refresh();
        }
    }

    /** Lists the images and videos of the granted folder, or asks for the grant. */
    public void refresh() {
        // With no stored grant the default "" comes back, and the isEmpty checks below skip
        // listing and show the grant prompt.
        String tree = LocaleHelper.getPreferences(requireContext()).getString(folderKey(), "");
        statuses.clear();
        if (!tree.isEmpty()) {
            DocumentFile folder = DocumentFile.fromTreeUri(requireContext(), Uri.parse(tree));
            DocumentFile[] files = folder.listFiles();
            // The newest status comes first.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (DocumentFile file : files) {
                // The type comes only from the file name's extension, so a name ending in .jpg
                // gives image/jpeg, while unnamed files and unknown extensions are skipped.
                String type = file.getName() == null ? null : URLConnection.guessContentTypeFromName(file.getName());
                if (type != null && (type.startsWith("image") || type.startsWith("video"))) {
                    statuses.add(new StatusItem(file.getUri().toString()));
                }
            }
        }
        // The grant prompt shows only when there is no grant, and the empty text only when there
        // is a grant but nothing matched.
        grantLayout.setVisibility(tree.isEmpty() ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(!tree.isEmpty() && statuses.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
