/*
 * Callback contract for reporting a float progress value to a listener.
 */
package app.ui.listener;

public interface ProgressListener {

    void onProgress(float progress);
}
