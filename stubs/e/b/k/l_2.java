// Stand-in for the AndroidX activity base class that MyAct and CheckerAct extend.
package e.b.k;

import android.app.Activity;

public class l_2 extends Activity {
   public void a(int requestCode) {
      if ((requestCode & 0xffff0000) != 0) {
         throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
      }
   }
}
