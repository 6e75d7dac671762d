/*
 * Groups a category name with its list of app entries and flattens both into a Parcel, the name
 * first and then the entries as a typed list; the shared CREATOR rebuilds instances.
 */
package com.jaltefen.ios16.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import creators.AllCategorywiseAppModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AllCategorywiseAppModel implements Parcelable {
   public static final AllCategorywiseAppModelCreator CREATOR = new AllCategorywiseAppModelCreator();
   public String categoryName;
   public List<AppDetailsModel> apps;

   public String getCategoryName() {
      return categoryName;
   }

   public void setCategoryName(String categoryName) {
      this.categoryName = categoryName;
   }

   public List getApps() {
      return apps;
   }

   public void setApps(List apps) {
      this.apps = apps;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.categoryName);
      // Each entry is written by its own writeToParcel, so the reader must take the string first
      // and then the list, in this order.
      parcel.writeTypedList(this.apps);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
