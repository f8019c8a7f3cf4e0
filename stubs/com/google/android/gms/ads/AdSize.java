// Stand-in for Google's ad sizes, which no registry serves: only the smart banner that the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike Google's.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
