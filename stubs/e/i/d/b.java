// Stand-in for AndroidX: whether to show a rationale for a permission.
package e.i.d;

import android.app.Activity;

public class b {
   public static boolean a(Activity activity, String permission) {
      return activity.shouldShowRequestPermissionRationale(permission);
   }
}
