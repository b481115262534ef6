/*
 * Pairs a boolean flag with a string, both assigned by the constructor.
 */
package com.global.video.vcall.Class;

public class Data_test {
    public String str;
    public boolean bol;

    public Data_test(boolean bol, String str) {
        this.bol=bol;
        this.str=str;
    }
}
