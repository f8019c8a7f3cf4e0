// Stand-in for Google's ad request, which no registry serves: a blank ad needs nothing from it.
package com.google.android.gms.ads;

public class AdRequest {
    /** The id that marks the emulator as a test device. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static class Builder {
        /** Adds a test device. */
        public Builder addTestDevice(String device) {
            // Ignores the id; Google's builder records it for test ads.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
