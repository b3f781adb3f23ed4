/*
 * Activity that shows a list of downloadable entries parsed from a JSON server response, with a
 * banner and an interstitial ad around it. onCreate asks for storage permission, starts both ads,
 * creates five empty parallel lists, shows a progress dialog and runs LoadTask. populateList,
 * reached through handleResponse, fills those lists and a RecyclerView adapter from the response.
 * A tap on a row opens CheckerAct with that row's values and then either shows the interstitial or
 * loads it again. The parallel lists and the progress dialog are shared between onCreate, the
 * touch listener and populateList.
 */
package ralnevia.craft_ultra_shaders_mod_mcpe;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import g.a.a.e_2;

import java.util.ArrayList;

import mods.list.ItemAdapter;
import mods.list.ListItem;
import mods.list.LoadTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAct extends AppCompatActivity implements MoPubView.BannerAdListener, MoPubInterstitial.InterstitialAdListener {
   /**
    * The five lists are parallel: index i of each holds a field of element i of the response's
    * "result" array, and a row's adapter position indexes all of them.
    */
   public ArrayList<String> titles;
   public ArrayList<String> extensions;
   public ArrayList<String> fileUrls;
   public ArrayList<String> descriptions;
   public ArrayList<String> icons;
   /**
    * Each instance holds its own loading dialog.
    */
   public ProgressDialog progressDialog;

   public MoPubView bannerView;
   public MoPubInterstitial interstitialAd;

   public RecyclerView recyclerView;
   /**
    * Set by the touch listener on every intercepted event; selectedPosition is set only when a tap
    * hits a row.
    */
   public View selectedView;
   public int selectedPosition;


   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.myact);
      // The runtime check only runs on API 23 and above. When a rationale is due, only a message
      // is shown and no request is made.
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (!(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED))) {
         if ((ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            e_2.b(this, "Write External Storage permission allows us to do store images.\nPlease allow this permission in App Settings.\nOr Reinstall the app.", 3000).show();
         } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               validateRequestPermissionsRequestCode(1);
               requestPermissions(permissions, 1);
            } else {
               new Handler(Looper.getMainLooper()).post(new e.i.d.a(permissions, this, 1));
            }
         }
      }

      f.d.a.a.a.i.b.a(this);

      bannerView = findViewById(R.id.mopuBanner);
      bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
      bannerView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
      bannerView.loadAd();
      bannerView.setBannerAdListener(this);

      interstitialAd = new MoPubInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID");
      interstitialAd.setInterstitialAdListener(this);
      // Loading at startup lets the first row tap find the interstitial ready;
      // onInterstitialFailed loads it again.
      interstitialAd.load();



      // The lists must exist before LoadTask runs, because populateList only appends to them.
      titles = new ArrayList<String>();
      extensions = new ArrayList<String>();
      fileUrls = new ArrayList<String>();
      descriptions = new ArrayList<String>();
      icons = new ArrayList<String>();
      this.recyclerView = this.findViewById(R.id.recycler);

      try {
            // setCancelable lets the user back out of the wait.
            if (progressDialog == null) {
               progressDialog = ProgressDialog.show(this, "Loading...", "Please Wait...");
               progressDialog.setCancelable(true);
            }

            // ProgressDialog.show already displays the dialog, so this check skips a second show.
            if (!this.progressDialog.isShowing()) {
               this.progressDialog.show();
            }
      } catch (Exception e) {
            e.printStackTrace();
      }

      (new LoadTask(this)).execute();
      this.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
         public final GestureDetector gestureDetector;

         {
         // The detector's onTouchEvent returns true only for a single tap up, so a press or a
         // scroll never opens an entry.
         this.gestureDetector = new GestureDetector(MyAct.this, new GestureDetector.SimpleOnGestureListener() {
               public boolean onSingleTapUp(MotionEvent event) {
                  return true;
               }
         });
         }

         @Override
         public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
         }

         public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            // findChildViewUnder returns null when the touch falls outside every row, which skips
            // the block below.
            MyAct.this.selectedView = view.findChildViewUnder(event.getX(), event.getY());
            if (selectedView != null && gestureDetector.onTouchEvent(event)) {
                selectedPosition = view.getChildAdapterPosition(selectedView);
                Intent intent = new Intent(MyAct.this, CheckerAct.class);
                // The extra keys reuse the JSON field names read in populateList.
                intent.putExtra("judule", MyAct.this.titles.get(selectedPosition));
                intent.putExtra("extension", MyAct.this.extensions.get(selectedPosition));
                intent.putExtra("file_url", MyAct.this.fileUrls.get(selectedPosition));
                intent.putExtra("deskripsine", MyAct.this.descriptions.get(selectedPosition));
                intent.putExtra("icone", MyAct.this.icons.get(selectedPosition));
                startActivity(intent);

              // If the ad is not ready yet, a new load starts so that a later tap can show it.
              if (interstitialAd != null) {
                if (interstitialAd.isReady()) {
                interstitialAd.show();
                } else {
                 interstitialAd.load();
                }
              }

            }

            // Returning false leaves the touch stream to the RecyclerView, so scrolling and the
            // rows' own handling keep working.
            return false;
         }

         public void onTouchEvent(RecyclerView view, MotionEvent event) {
         }
      });
   }

   /**
    * Static entry point that passes a raw response string on to populateList for the given
    * activity.
    */
   public static void handleResponse(MyAct activity, String response) {
      activity.populateList(response);
   }

   // Parses the server response and fills the list, or shows a message when nothing came back.
   public final void populateList(String response) {
      RecyclerView list = this.recyclerView;

      // Stays false unless the response parses and its "info" field equals "success".
      boolean success = false;

         try {
            JSONObject object = new JSONObject(response);
            // Matches the raw text exactly: a response containing "num":0 shows the no-result
            // view, while "num": 0 with a space would not.
            if (response.contains("\"num\":0")) {
               TextView noResultView = this.findViewById(R.id.noresult);
               noResultView.setVisibility(View.VISIBLE);
               noResultView.setText(R.string.novalue);
            }

            // optString yields an empty string for a missing "info" key, so such a response counts
            // as failure.
            success = object.optString("info").equals("success");
         } catch (JSONException e) {
            e.printStackTrace();
         }

         String message;
         if (success) {
            try {
               // Setting the field to null after dismissal lets a later onCreate check create a
               // fresh dialog.
               if (progressDialog != null && progressDialog.isShowing()) {
                  progressDialog.dismiss();
                  progressDialog = null;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

         ArrayList<ListItem> items = new ArrayList<ListItem>();

         try {
            // The response is parsed again here. getString throws on any missing key, which ends
            // the loop and keeps the entries added so far.
            JSONObject root = new JSONObject(response);
            if (root.getString("info").equals("success")) {
               JSONArray results = root.getJSONArray("result");

               // Each array element yields one ListItem plus one value in each parallel list, so
               // the adapter and the lists share the same order.
               for(int index = 0; index < results.length(); ++index) {
                  ListItem item = new ListItem();
                  JSONObject entry = results.getJSONObject(index);
                  item.title = entry.getString("judule");
                  item.type = entry.getString("typeMCPE");
                  item.icon = entry.getString("icone");
                  this.titles.add(entry.getString("judule"));
                  this.extensions.add(entry.getString("extension"));
                  this.fileUrls.add(entry.getString("file_url"));
                  this.descriptions.add(entry.getString("deskripsine"));
                  this.icons.add(entry.getString("icone"));
                  items.add(item);
               }
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }


         // The adapter is built from items in array order, which keeps an adapter position equal
         // to the index the touch listener uses.
         list.setAdapter(new ItemAdapter(this, items));
            this.getApplicationContext();
         list.setLayoutManager(new LinearLayoutManager(1, false));
         } else {
            try {
               // On failure the dialog is dismissed but the field keeps its reference.
               progressDialog.dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
               // The message is the "num" value turned into text; for example
               // {"info":"fail","num":0} gives "0". A response that is not JSON or has no "num"
               // falls back to the connection message.
               message = (new JSONObject(response)).getString("num");
            } catch (JSONException e) {
               e.printStackTrace();
               message = "No data. Check Internet Connection!";
            }

            e_2.a(this, message, 6000).show();
         }
   }

    @Override
    public void onBannerLoaded(MoPubView moPubView) {

    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
      // Reloads after a failed load, so the next row tap may find an ad ready.
      interstitialAd.load();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle event to the MoPub SDK; onPause and onStop do the same.
        MoPub.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MoPub.onStop(this);
    }

    @Override
    public void onDestroy() {
        // Releases both ad objects before the activity itself is torn down.
        bannerView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MoPub.onPause(this);
    }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
   }
}
