// Stand-in for the ads SDK's AdListener, which no registry here serves; the stand-in ads never call it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
