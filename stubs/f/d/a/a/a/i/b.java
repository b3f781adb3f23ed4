// Stand-in for a library's start-up call that nothing explains: it does nothing.
package f.d.a.a.a.i;

import android.app.Activity;

public class b {
   public static void a(Activity activity) {
   }
}
