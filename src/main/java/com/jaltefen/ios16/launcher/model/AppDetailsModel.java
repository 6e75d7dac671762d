/*
 * Holds one app entry's launcher data (package, labels, icon, hidden flag, row and column indexes,
 * colour index) and copies it to and from a Parcel field by field.
 */
package com.jaltefen.ios16.launcher.model;

import android.os.Parcel;
import android.os.Parcelable;

import creators.AppDetailsModelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class AppDetailsModel implements Parcelable {
   public static final AppDetailsModelCreator CREATOR = new AppDetailsModelCreator();
   public int id;
   public String packageName;
   public String appName;
   public String className;
   public String iconUri;
   public boolean hidden;
   public int rowIndex;
   public int columnIndex;
   public String shortcutLabel;
   public int colorIndex;
   public String iconName;

   public AppDetailsModel() {
      super();
   }

   /**
    * Reads fields in exactly the order writeToParcel writes them; id is not in the parcel, so a
    * rebuilt copy keeps id at 0.
    */
   public AppDetailsModel(Parcel parcel) {
      super();
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      this.packageName = parcel.readString();
      this.appName = parcel.readString();
      this.className = parcel.readString();
      this.iconUri = parcel.readString();
      byte hiddenFlag = parcel.readByte();
      // Any nonzero byte reads as true, matching the 1 or 0 written below.
      this.hidden = hiddenFlag != 0;
      this.rowIndex = parcel.readInt();
      this.columnIndex = parcel.readInt();
      this.shortcutLabel = parcel.readString();
      this.colorIndex = parcel.readInt();
      this.iconName = parcel.readString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Adding or reordering a field here needs the same change in the Parcel constructor, or
      // later fields read shifted values.
      parcel.writeString(this.packageName);
      parcel.writeString(this.appName);
      parcel.writeString(this.className);
      parcel.writeString(this.iconUri);
      // A boolean travels as one byte, 1 for hidden and 0 otherwise.
      parcel.writeByte((byte)(this.hidden ? 1 : 0));
      parcel.writeInt(this.rowIndex);
      parcel.writeInt(this.columnIndex);
      parcel.writeString(this.shortcutLabel);
      parcel.writeInt(this.colorIndex);
      parcel.writeString(this.iconName);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
