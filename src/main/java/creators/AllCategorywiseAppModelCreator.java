/*
 * The Parcelable.Creator for AllCategorywiseAppModel. createFromParcel must read each field in the
 * same order and with the same type as it was written; otherwise the later fields come back
 * misread. newArray only allocates an empty typed array.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

/**
 * Rebuilds an AllCategorywiseAppModel from a Parcel: the name, then the list, in the order
 * writeToParcel writes them.
 */
public final class AllCategorywiseAppModelCreator implements Parcelable.Creator<AllCategorywiseAppModel> {
    @Override
    public AllCategorywiseAppModel createFromParcel(Parcel parcel) {
        AllCategorywiseAppModel model = new AllCategorywiseAppModel();
        model.categoryName = parcel.readString();
        // Reads the element count, then each AppDetailsModel through that class's CREATOR.
        model.apps = parcel.createTypedArrayList(AppDetailsModel.CREATOR);
        return model;
    }

    @Override
    public AllCategorywiseAppModel[] newArray(int size) {
        return new AllCategorywiseAppModel[size];
    }
}
