/*
 * A static helper that reports whether every given runtime permission is granted, using the
 * support library's ActivityCompat check.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

public class PermissionUtils
{
    /**
     * Returns true when every given permission has been granted, or when running below API 23.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context or a null array also yields true, and so does an empty array, because the
        // loop never runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions!= null)
        {
            for (String permission : permissions)
            {
                // Returns false at the first permission not granted, so the order of the arguments
                // does not change the result.
                if ((ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED))
                {
                    return false;
                }
            }
        }
        return true;
    }

}
