/*
 * Holds three display strings for one permission, a label, a detail and a hint, set once by the
 * constructor.
 */
package com.global.video.vcall.Permission;

public class PermissionEntry {
    public String detail;
    public String hint;
    public String label;

    public PermissionEntry(String str, String label, String detail, String hint, String str5) {
        this.label = label;
        this.detail = detail;
        this.hint = hint;
    }
}
