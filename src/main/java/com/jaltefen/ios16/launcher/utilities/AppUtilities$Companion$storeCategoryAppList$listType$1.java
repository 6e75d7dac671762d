/*
 * Anonymous Gson TypeToken subclass capturing List<? extends AllCategorywiseAppModel>, so the
 * generic element type survives erasure at runtime.
 */
package com.jaltefen.ios16.launcher.utilities;

import com.google.gson.reflect.TypeToken;
import com.jaltefen.ios16.launcher.model.AllCategorywiseAppModel;

import java.util.List;

public final class AppUtilities$Companion$storeCategoryAppList$listType$1 extends TypeToken<List<? extends AllCategorywiseAppModel>> {
}
