// Stand-in for the AppLovin MAX SDK, written for this project from the app's call sites; not the SDK's code.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
}
