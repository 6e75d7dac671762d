/*
 * Immutable value that pairs a wheel label with its premium duration; both are set once in the
 * constructor.
 */
package reward;

/**
 * One slot of the spin wheel: the text shown on the wheel and in the reward dialog, and how long
 * the won premium lasts, in seconds (0 for the losing slot).
 */
public final class SpinRewardItem {
    public final String text;
    public final long validTime;

    public SpinRewardItem(String text, long validTime) {
        this.text = text;
        this.validTime = validTime;
    }
}
