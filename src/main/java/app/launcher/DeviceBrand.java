/*
 * Holds the device manufacturer in upper case, computed once when the class loads, next to four
 * brand names it can be compared with.
 */
package app.launcher;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceBrand {

    public static final String deviceManufacturer;

    public static final String samsungBrand;
    public static final String xiaomiBrand;
    public static final String onePlusBrand;
    public static final String huaweiBrand;

    static {
        String manufacturer = Build.MANUFACTURER;
        // A blank manufacturer becomes an empty string, which equals none of the brand constants.
        if (kotlin.text.StringsKt.isBlank(manufacturer)) {
            manufacturer = "";
        }
        Intrinsics.checkNotNull(manufacturer);
        String upperCase = manufacturer.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        deviceManufacturer = upperCase;
        samsungBrand = "SAMSUNG";
        xiaomiBrand = "XIAOMI";
        onePlusBrand = "ONEPLUS";
        huaweiBrand = "HUAWEI";
    }

}
