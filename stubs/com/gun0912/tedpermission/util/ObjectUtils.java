/* Stand-in for the TedPermission library (com.gun0912.tedpermission), which no registry serves. */
package com.gun0912.tedpermission.util;

public class ObjectUtils {
    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }
}
