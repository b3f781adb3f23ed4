// Stand-in for AndroidX: reports current grant results where runtime requests don't exist.
package e.i.d;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class a implements Runnable {
   final String[] permissions;
   final Activity activity;
   final int requestCode;

   public a(String[] permissions, Activity activity, int requestCode) {
      this.permissions = permissions;
      this.activity = activity;
      this.requestCode = requestCode;
   }

   public void run() {
      int[] grantResults = new int[permissions.length];
      for (int index = 0; index < permissions.length; ++index) {
         grantResults[index] = ContextCompat.checkSelfPermission(activity, permissions[index]);
      }
      activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }
}
