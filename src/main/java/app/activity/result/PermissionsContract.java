/*
 * Requests runtime permissions through an Intent and turns the answer into a map from permission
 * name to a granted flag. The input is a String array. createIntent packs it into a request
 * Intent. getSynchronousResult answers without launching when nothing is asked or every permission
 * is already granted. parseResult rebuilds the map from the result Intent's parallel name and
 * grant arrays.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class PermissionsContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a String array; any other type fails this cast with a
        // ClassCastException before the null checks run.
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // parseResult reads the permission names back under this same extra key.
        Intent putExtra = new Intent(
                "androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request is answered at once with an empty map, so no Intent is launched.
        if (permissions.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        // The loop stops at the first permission not granted, because one missing grant is enough
        // to need the real request.
        for (String permission : permissions) {

            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // Every permission is granted, so the answer is given synchronously with each name mapped
        // to true, in input order.
        if (allGranted) {
            int capacity = MapsKt.mapCapacity(permissions.length);
            // The capacity is floored at 16; for example, 3 permissions give mapCapacity 5, which
            // is raised to 16.
            Map<String, Boolean> resultMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String permission : permissions) {
                resultMap.put(permission, true);
            }
            return new SynchronousResult(resultMap);
        }
        // Null tells the caller to launch the Intent built by createIntent.
        return null;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // A non-OK result code, a missing Intent or a missing array yields this empty map.
        Map map = MapsKt.emptyMap();
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                return map;
            }
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null) {
                if (stringArrayExtra != null) {
                    List permissionGrants = new ArrayList(intArrayExtra.length);
                    for (int j : intArrayExtra) {
                        // Each grant code becomes true only when it equals PERMISSION_GRANTED.
                        permissionGrants.add(j == PackageManager.PERMISSION_GRANTED);
                    }
                    List names = new ArrayList();
                    // Null names are dropped before pairing, so pairing is by position among the
                    // non-null names.
                    for (String permission : stringArrayExtra) {
                        if (permission != null) {
                            names.add(permission);
                        }
                    }
                    Iterator nameIter = names.iterator();
                    Iterator grantIter = permissionGrants.iterator();
                    List convertedList = new ArrayList<>(
                            Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(permissionGrants, 10)));
                    // Pairs are formed by position, and pairing stops at the shorter list; for
                    // example, 3 names and 2 grant codes give 2 entries.
                    while (nameIter.hasNext() && grantIter.hasNext()) {
                        Object first = nameIter.next();
                        Object second = grantIter.next();
                        Pair pair = new Pair(first, second);
                        convertedList.add(pair);
                    }

                    // If a name repeats, the later pair's value wins.
                    Map resultMap = MapsKt.toMap(convertedList);
                    return resultMap;
                }
                return map;
            } else {
                return map;
            }
        }
        return map;
    }
}
