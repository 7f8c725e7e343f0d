package com.facebook.ads;

/**
 * Stand-in for the ad SDK's Ad (there is no ad server here): what a listener's callback names.
 */
public interface Ad {
}
