package com.global.video.vcall.Permission;

public class PermissionEntry {
    public String detail;
    public String hint;
    public String label;

    /**
     * Only the second, third and fourth arguments are kept. str and str5 are ignored.
     */
    public PermissionEntry(String str, String str2, String str3, String str4, String str5) {
        this.label = str2;
        this.detail = str3;
        this.hint = str4;
    }
}
