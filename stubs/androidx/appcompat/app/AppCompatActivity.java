// Stand-in for AndroidX's AppCompatActivity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends plain Activity, unlike AndroidX's AppCompatActivity, which builds on FragmentActivity.
 */
public class AppCompatActivity extends Activity {
   public void validateRequestPermissionsRequestCode(int requestCode) {
      if ((requestCode & 0xffff0000) != 0) {
         throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
      }
   }
}
