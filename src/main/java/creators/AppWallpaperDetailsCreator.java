/*
 * Parcelable creator for AppWallpaperDetails: createFromParcel passes the whole parcel to the
 * model's parcel constructor, which reads the fields, and newArray returns an array of the given
 * size with every slot null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltefen.ios16.launcher.model.AppWallpaperDetails;

/**
 * Rebuilds an AppWallpaperDetails from a Parcel.
 */
public final class AppWallpaperDetailsCreator implements Parcelable.Creator<AppWallpaperDetails> {
    @Override
    public AppWallpaperDetails createFromParcel(Parcel parcel) {
        return new AppWallpaperDetails(parcel);
    }

    @Override
    public AppWallpaperDetails[] newArray(int size) {
        return new AppWallpaperDetails[size];
    }
}
