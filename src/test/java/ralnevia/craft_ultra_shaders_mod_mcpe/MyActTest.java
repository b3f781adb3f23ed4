/*
 * Robolectric tests of MyAct's start-up: the storage permission request or its warning, the toast
 * when no data arrives, and how a served catalog turns into rows, messages and a CheckerAct
 * launch. start() runs a local HttpServer on the port named in server_url. It then starts MyAct
 * through Start.start(), which waits for the load task, and stops the server. Each test then reads
 * views, toasts, dialogs and started intents through Robolectric's shadows.
 */
package ralnevia.craft_ultra_shaders_mod_mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyActTest {
   /**
    * Single quotes keep the JSON readable inside a Java string; start() turns them into double
    * quotes before sending. The second item's fields all differ from the first's, so a tap on the
    * wrong row would show.
    */
   static final String TWO_MODS = "{'info':'success','num':2,'result':["
         + "{'judule':'Sky','typeMCPE':'Map','icone':'i1','extension':'e1','file_url':'f1','deskripsine':'d1'},"
         + "{'judule':'Glow','typeMCPE':'Shader','icone':'i2','extension':'e2','file_url':'f2','deskripsine':'d2'}]}";

   // Serves the body, with ' for ", on the port that server_url names, and starts MyAct.
   MyAct start(String body) throws Exception {
      // Only the port is taken from server_url; the server itself listens on localhost.
      int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
      HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
      server.createContext("/", exchange -> {
         // A length of 0 means chunked transfer, so the body can be written without a known size;
         // close() ends the response.
         exchange.sendResponseHeaders(200, 0);
         exchange.getResponseBody().write(body.replace('\'', '"').getBytes("UTF-8"));
         exchange.close();
      });
      server.start();
      MyAct activity = Start.start();
      // The server can stop here because Start.start() has already waited for the load to end, or
      // timed out.
      server.stop(0);
      return activity;
   }

   static String text(View view, int id) {
      return ((TextView)view.findViewById(id)).getText().toString();
   }

   @Test
   public void startAsksForStorageHintsAndDropsLoadingWithoutServer() throws Exception {
      // No server runs in this test, so the fetch fails and MyAct gets an empty response.
      var request = shadowOf(Start.start()).getLastRequestedPermission();
      assertEquals(1, request.requestCode);
      assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
      // The loading dialog is gone once the empty response is handled, and the toast is the hint
      // for that case.
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
      assertEquals("No data. Check Internet Connection!", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void rationaleShowsWarningInsteadOfAsking() throws Exception {
      // With the rationale flag true, MyAct records no permission request.
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
      assertNull(shadowOf(Start.start()).getLastRequestedPermission());
      // The warning, then the connection hint.
      assertEquals(2, ShadowToast.shownToastCount());
   }

   @Test
   public void emptyCatalogShowsNoResult() throws Exception {
      View noResult = start("{'info':'success','num':0,'result':[]}").findViewById(R.id.noresult);
      assertEquals(View.VISIBLE, noResult.getVisibility());
      // findViewById on a view whose own id matches returns that view, so this reads noresult's
      // own text.
      assertEquals("No mods found.", text(noResult, R.id.noresult));
   }

   @Test
   public void failedInfoShowsNumAsToast() throws Exception {
      // When info is not success, num carries a message, here a string, and it is expected to be
      // shown as the toast.
      start("{'info':'failed','num':'Busy'}");
      assertEquals("Busy", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void catalogFillsRowsAndTapOnSecondOpensIt() throws Exception {
      MyAct activity = start(TWO_MODS);
      // rows is the stub RecyclerView's column, holding one child per adapter item.
      LinearLayout rows = activity.recyclerView.rows;
      assertEquals(2, rows.getChildCount());
      assertEquals("Sky", text(rows.getChildAt(0), R.id.title));
      assertEquals("Shader", text(rows.getChildAt(1), R.id.type));
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
      // One pixel below the second row's top: if row 0 spans 0 to h, then y = h + 1 falls in row
      // 1's range, so findChildViewUnder picks index 1; the stub ignores x.
      int y = rows.getChildAt(1).getTop() + 1;
      // A DOWN then UP at the same point, 50 ms apart, goes through the stub's dispatchTouchEvent
      // to MyAct's item touch listener, which is expected to treat it as a tap on that row.
      activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
      activity.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, y, 0));
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(CheckerAct.class.getName(), intent.getComponent().getClassName());
      // The five extras are joined into one string, so a single assertion checks that every field
      // came from the second item.
      assertEquals("Glow e2 f2 d2 i2", intent.getStringExtra("judule") + " " + intent.getStringExtra("extension") + " "
            + intent.getStringExtra("file_url") + " " + intent.getStringExtra("deskripsine") + " " + intent.getStringExtra("icone"));
      // Launching CheckerAct with the captured intent checks that the extras reach its views.
      View checker = Robolectric.buildActivity(CheckerAct.class, intent).setup().get().getWindow().getDecorView();
      assertEquals("Glow", text(checker, R.id.title));
      assertEquals("d2", text(checker, R.id.description));
   }
}
