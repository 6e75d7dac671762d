package com.jaltefen.ios16.launcher.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;

import app.adapter.AppWallpaperAdapter;
import app.drarivel.AdapterItemCallback;
import app.drarivel.WallpaperClickListener;
import app.launcher.AdConstants;
import app.launcher.EntryPoint;
import app.launcher.PrefsKeys;
import app.launcher.util.AppUtils;
import databinding.ChooseWallpaperBinding;

import java.util.ArrayList;

/**
 * Wallpaper chooser: a grid of the app's wallpapers with the saved one selected. Tapping a tile
 * selects it (AdapterItemCallback kind 0 sets selectedIndex); Apply is WallpaperClickListener.
 */
public final class ChooseWallpaperActivity extends AppCompatActivity {
    public ChooseWallpaperBinding binding;
    public PrefsKeys prefUtils;
    public int selectedIndex;
    public ArrayList<AppWallpaperDetails> wallpapers;
    /**
     * FROM_SPLASH goes on to the next first-run screen after Apply; anything else returns a result.
     */
    public EntryPoint openedFrom = EntryPoint.FROM_SETTINGS;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ChooseWallpaperBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.prefUtils = new PrefsKeys(this);
        if (getIntent().hasExtra(AdConstants.ENTRY_POINT)) {
            this.openedFrom = (EntryPoint) getIntent().getSerializableExtra(AdConstants.ENTRY_POINT);
        }
        this.wallpapers = AppUtils.getWallpaperList();
        this.selectedIndex = this.prefUtils.prefs.getInt(this.prefUtils.appWallpaperPos, 0);
        SparseArray selectedItems = new SparseArray();
        selectedItems.put(this.selectedIndex, this.wallpapers.get(this.selectedIndex));
        this.binding.rvWallpaper.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.rvWallpaper.setAdapter(new AppWallpaperAdapter(this, this.wallpapers, selectedItems, new AdapterItemCallback(this, 0)));
        this.binding.imgBack.setOnClickListener(new WallpaperClickListener(this, 0));
        this.binding.txtDone.setOnClickListener(new WallpaperClickListener(this, 1));
        this.binding.applyButton.setOnClickListener(new WallpaperClickListener(this, 2));
    }
}
