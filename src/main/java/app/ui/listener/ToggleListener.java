/*
 * Callback contract for an on/off switch change and for a reset.
 */
package app.ui.listener;

public interface ToggleListener {

    void onToggle(boolean on);

    void onReset();
}
