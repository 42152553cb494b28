package app.ui;

/** The side of the screen that a slide menu comes from. */
public enum Side {
    LEFT, RIGHT
}
