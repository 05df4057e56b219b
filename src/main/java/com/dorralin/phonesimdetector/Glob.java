package com.dorralin.phonesimdetector;

/**
 * Constant holder whose only member is the ad unit id.
 */
public class Glob {
    // the ad network's public test interstitial unit, as SimInformation asks for test ads
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
}
