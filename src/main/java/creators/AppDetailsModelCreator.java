/*
 * Parcelable creator for AppDetailsModel: createFromParcel passes the whole parcel to the model's
 * parcel constructor, and newArray returns an array of the requested size with every slot null.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltefen.ios16.launcher.model.AppDetailsModel;

/**
 * Rebuilds an AppDetailsModel from a Parcel.
 */
public final class AppDetailsModelCreator implements Parcelable.Creator<AppDetailsModel> {
    @Override
    public AppDetailsModel createFromParcel(Parcel parcel) {
        return new AppDetailsModel(parcel);
    }

    @Override
    public AppDetailsModel[] newArray(int size) {
        return new AppDetailsModel[size];
    }
}
