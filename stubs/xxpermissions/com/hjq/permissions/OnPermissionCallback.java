// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: told which permissions were
// granted and which denied after a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called when some were granted; {@code allGranted} when every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called when some were denied; {@code doNotAskAgain} when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
