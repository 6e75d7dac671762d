/*
 * Carries a resource id with a width and height and copies the three ints through a Parcel; the
 * shared CREATOR rebuilds instances from it.
 */
package com.jaltefen.ios16.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.AppWallpaperDetailsCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AppWallpaperDetails implements Parcelable {
   public static final AppWallpaperDetailsCreator CREATOR = new AppWallpaperDetailsCreator();
   public int resourceId;
   public int width;
   public int height;

   public AppWallpaperDetails(int resourceId, int width, int height) {
      super();
      this.resourceId = resourceId;
      this.width = width;
      this.height = height;
   }

   public AppWallpaperDetails(Parcel parcel) {
      super();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Must read resourceId, width and height in the same order writeToParcel writes them;
      // swapping two reads would silently exchange their values.
      this.resourceId = parcel.readInt();
      this.width = parcel.readInt();
      this.height = parcel.readInt();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeInt(this.resourceId);
      parcel.writeInt(this.width);
      parcel.writeInt(this.height);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
