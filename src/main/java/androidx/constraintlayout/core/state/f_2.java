package androidx.constraintlayout.core.state;

/**
 * String helper used by SSGConnectActivity.encrypt.
 */
public final class f_2 {

    /**
     * Joins the two strings.
     */
    public static String d(String first, String second) {
        return first + second;
    }
}
