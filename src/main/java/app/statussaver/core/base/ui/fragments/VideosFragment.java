/*
 * Keeps PhotosFragment's list but shows only the saved video files.
 */
package app.statussaver.core.base.ui.fragments;

/** The saved videos. */
public class VideosFragment extends PhotosFragment {
    @Override
    public boolean listsVideos() {
        return true;
    }
}
