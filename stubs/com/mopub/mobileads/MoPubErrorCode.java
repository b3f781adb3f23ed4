// Stand-in for the MoPub ad SDK's error codes: no ad is requested, so there are none.
package com.mopub.mobileads;

/**
 * Empty here, unlike the SDK's enum of error codes.
 */
public enum MoPubErrorCode {
}
