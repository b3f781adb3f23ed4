/*
 * Starts MyAct under Robolectric and returns it only after its background load has finished and
 * its result has run on the main thread. MyActTest builds all of its tests on start(). run()
 * starts MyAct and prints each row's title and type, then the no-result text if that view is
 * visible, then the latest toast.
 */
package ralnevia.craft_ultra_shaders_mod_mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The start: runs MyAct against the server_url server and prints what it shows.
@RunWith(RobolectricTestRunner.class)
public class Start {
   // Starts MyAct and waits, ten seconds at most, until its load has ended.
   public static MyAct start() throws InterruptedException {
      // AsyncTask runs its background work on this pool, so its completed-task count rises when
      // the load's doInBackground returns.
      ThreadPoolExecutor pool = (ThreadPoolExecutor)AsyncTask.THREAD_POOL_EXECUTOR;
      // The target is one more than the count now: if 3 tasks had finished, the loop waits until 4
      // have.
      long loaded = pool.getCompletedTaskCount() + 1;
      MyAct activity = Robolectric.buildActivity(MyAct.class).setup().get();
      // 500 waits of 20 ms make the ten seconds; on timeout the method goes on anyway.
      for (int wait = 0; wait < 500 && pool.getCompletedTaskCount() < loaded; ++wait) {
         Thread.sleep(20);
      }
      // onPostExecute is posted to the main looper, which Robolectric runs only when told to, so
      // MyAct.handleResponse runs here.
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   @Test
   public void run() throws InterruptedException {
      MyAct activity = start();
      for (int index = 0; index < activity.recyclerView.rows.getChildCount(); ++index) {
         View row = activity.recyclerView.rows.getChildAt(index);
         System.out.println(MyActTest.text(row, R.id.title) + " (" + MyActTest.text(row, R.id.type) + ")");
      }
      if (activity.findViewById(R.id.noresult).getVisibility() == View.VISIBLE) {
         System.out.println(MyActTest.text(activity.getWindow().getDecorView(), R.id.noresult));
      }
      // getLatestToast() is null when no toast has been shown.
      if (ShadowToast.getLatestToast() != null) {
         System.out.println(ShadowToast.getTextOfLatestToast());
      }
   }
}
