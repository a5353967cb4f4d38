/* Stand-in for the Google Mobile Ads request builder. */
package com.google.android.gms.ads;

public class f {
    public boolean built;

    /** Builds the request. */
    public f a() {
        built = true;
        return this;
    }
}
