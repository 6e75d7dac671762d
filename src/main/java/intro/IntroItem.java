/*
 * Immutable holder for the drawable resource id of one intro page.
 */
package intro;

/**
 * One page of the intro: the drawable resource it shows.
 */
public final class IntroItem {
    public final int imageRes;

    public IntroItem(int imageRes) {
        this.imageRes = imageRes;
    }
}
