// Stand-in for AndroidX: whether a permission is granted to this process.
package e.i.e;

import android.content.Context;
import android.os.Process;

public class a {
   public static int a(Context context, String permission) {
      return context.checkPermission(permission, Process.myPid(), Process.myUid());
   }
}
