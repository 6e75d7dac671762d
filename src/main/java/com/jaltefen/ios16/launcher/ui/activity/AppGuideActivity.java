package com.jaltefen.ios16.launcher.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jaltefen.ios16.launcher.R;

import app.drarivel.AppGuideClickListener;
import app.drarivel.IntroPagerAdapter;
import app.launcher.PrefsKeys;
import dialogs.DialogHolder;
import intro.IntroItem;

import java.util.ArrayList;

/**
 * First-run intro: image pages, a privacy checkbox and a Next button. AppGuideClickListener does
 * the paging; on page 0 it requests consent, whose callback moves on to page 1, and on the last
 * page it marks the guide done and opens ChooseWallpaperActivity.
 */
public final class AppGuideActivity extends AppCompatActivity {
    public android.support.v4.media.AppGuideBinding binding;
    public DialogHolder loadingDialog;
    public final ArrayList<IntroItem> arrPagerList = new ArrayList<>();
    public PrefsKeys prefUtils;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_guide);
        this.prefUtils = new PrefsKeys(this);
        this.binding = new android.support.v4.media.AppGuideBinding(findViewById(R.id.loutRoot), findViewById(R.id.btnNext),
                findViewById(R.id.cbPrivacyPolicy), findViewById(R.id.txtPrivacyPolicy), findViewById(R.id.viewPagerIntro));
        this.arrPagerList.add(new IntroItem(R.drawable.img_intro_1));
        this.arrPagerList.add(new IntroItem(R.drawable.img_intro_2));
        this.arrPagerList.add(new IntroItem(R.drawable.img_intro_3));
        ViewPager2 viewPager = (ViewPager2) this.binding.viewPagerIntro;
        // Only Next moves the pages, so page 0 always goes through the consent request.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new IntroPagerAdapter(this));
        ((View) this.binding.txtPrivacyPolicy).setOnClickListener(new AppGuideClickListener(this, 0));
        ((View) this.binding.cbPrivacyPolicy).setOnClickListener(new AppGuideClickListener(this, 1));
        ((View) this.binding.btnNext).setOnClickListener(new AppGuideClickListener(this, 2));
    }
}
