package com.global.video.vcall.Permission;

/**
 * Callback type for a permission grant, and subclasses supply onGranted.
 */
public abstract class PermissionHandler {
    public abstract void onGranted();
}
