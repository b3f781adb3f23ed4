// Stand-in for the MoPub ad SDK's lifecycle calls: they do nothing.
package com.mopub.common;

import android.app.Activity;

public class MoPub {
   /**
    * These do nothing here; the MoPub SDK tracks the activity lifecycle for its ads.
    */
   public static void onResume(Activity activity) {
   }

   public static void onPause(Activity activity) {
   }

   public static void onStop(Activity activity) {
   }
}
