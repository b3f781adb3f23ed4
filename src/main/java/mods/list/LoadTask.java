/*
 * Fetches the whole body at server_url on AsyncTask's background thread, then passes it to
 * MyAct.handleResponse on the main thread.
 */
package mods.list;

import android.os.AsyncTask;

import java.net.URL;
import java.util.Scanner;

import ralnevia.craft_ultra_shaders_mod_mcpe.MyAct;
import ralnevia.craft_ultra_shaders_mod_mcpe.R;

// Hands MyAct the catalog fetched from server_url, or an empty string when the fetch fails.
public class LoadTask extends AsyncTask<Void, Void, String> {
   public final MyAct activity;

   public LoadTask(MyAct activity) {
      this.activity = activity;
   }

   protected String doInBackground(Void... params) {
      try (Scanner scanner = new Scanner(new URL(activity.getString(R.string.server_url)).openStream(), "UTF-8")) {
         // \A matches only at input start, so next() returns the entire stream as one token.
         return scanner.useDelimiter("\\A").next();
      } catch (Exception e) {
         // Any failure gives "", including an empty body, where next() throws
         // NoSuchElementException.
         return "";
      }
   }

   protected void onPostExecute(String response) {
      MyAct.handleResponse(activity, response);
   }
}
