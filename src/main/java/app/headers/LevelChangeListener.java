/*
 * One-method listener, so both Java and Kotlin callers can pass a lambda.
 */
package app.headers;

/**
 * Told the new level whenever the user drags a SliderVerticalView.
 */
public interface LevelChangeListener {
    void setLevel(int level);
}
