/*
 * Anonymous Gson TypeToken subclass capturing List<? extends AppDetailsModel>, keeping the element
 * type available despite erasure.
 */
package com.jaltefen.ios16.launcher.utilities;

import com.google.gson.reflect.TypeToken;
import com.jaltefen.ios16.launcher.model.AppDetailsModel;

import java.util.List;

public final class AppUtilities$Companion$storeHiddenAppsList$json$1 extends TypeToken<List<? extends AppDetailsModel>> {
}
