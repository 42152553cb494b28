package app.ui;

/** A built slide menu. */
public interface MenuBase {
    void close();
}
