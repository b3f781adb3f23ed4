// Stand-in for the toast library: plain toasts for its error (a) and warning (b) styles.
package g.a.a;

import android.content.Context;
import android.widget.Toast;

public class e_2 {
   public static Toast a(Context context, CharSequence message, int duration) {
      return Toast.makeText(context, message, duration);
   }

   public static Toast b(Context context, CharSequence message, int duration) {
      return Toast.makeText(context, message, duration);
   }
}
