// Stand-in for the MoPub ad SDK's banner: an empty view that never has an ad.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {
   public enum MoPubAdSize { HEIGHT_50 }

   public interface BannerAdListener {
      void onBannerLoaded(MoPubView banner);
      void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
      void onBannerClicked(MoPubView banner);
      void onBannerExpanded(MoPubView banner);
      void onBannerCollapsed(MoPubView banner);
   }

   public MoPubView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void setAdUnitId(String adUnitId) {
   }

   public void setAdSize(MoPubAdSize adSize) {
   }

   /**
    * Does nothing here, so no BannerAdListener callback fires, unlike the SDK, which requests a
    * banner.
    */
   public void loadAd() {
   }

   public void setBannerAdListener(BannerAdListener listener) {
   }

   public void destroy() {
   }
}
