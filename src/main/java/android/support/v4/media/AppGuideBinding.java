package android.support.v4.media;

/**
 * View binding of activity_app_guide: btnNext the Next AppCompatButton, cbPrivacyPolicy the
 * privacy CheckBox, txtPrivacyPolicy the privacy-policy link TextView and viewPagerIntro the intro
 * ViewPager2. The root LinearLayout, passed as loutRoot, is not kept.
 */
public final class AppGuideBinding {
    public final Object btnNext;
    public final Object cbPrivacyPolicy;
    public final Object txtPrivacyPolicy;
    public final Object viewPagerIntro;

    public AppGuideBinding(Object loutRoot, Object btnNext, Object cbPrivacyPolicy, Object txtPrivacyPolicy, Object viewPagerIntro) {
        this.btnNext = btnNext;
        this.cbPrivacyPolicy = cbPrivacyPolicy;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.viewPagerIntro = viewPagerIntro;
    }
}
