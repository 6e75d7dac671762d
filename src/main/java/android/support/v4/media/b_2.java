package android.support.v4.media;

/**
 * View binding of activity_app_guide, in the merged shape its users read: b the Next
 * AppCompatButton, c the privacy CheckBox, d the privacy-policy link TextView and e the intro
 * ViewPager2. The root LinearLayout, passed as a, is not kept.
 */
public final class b_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public b_2(Object a, Object b, Object c, Object d, Object e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
