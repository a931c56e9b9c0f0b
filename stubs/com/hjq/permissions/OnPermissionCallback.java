// Stand-in for XXPermissions' OnPermissionCallback (XXPermissions is not served): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    /**
     * Abstract here; the library gives onDenied an empty default body.
     */
    void onDenied(List<String> permissions, boolean never);
}
