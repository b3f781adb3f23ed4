/*
 * Displays the string extras of the launching intent: judule, deskripsine and file_url fill the
 * title, description and file_url text views of R.layout.checker.
 */
package ralnevia.craft_ultra_shaders_mod_mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

// Shows the tapped mod: title, description and file link.
public class CheckerAct extends AppCompatActivity {
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.checker);
      // A missing extra gives null, which TextView.setText shows as empty text.
      Intent intent = this.getIntent();
      ((TextView)this.findViewById(R.id.title)).setText(intent.getStringExtra("judule"));
      ((TextView)this.findViewById(R.id.description)).setText(intent.getStringExtra("deskripsine"));
      ((TextView)this.findViewById(R.id.file_url)).setText(intent.getStringExtra("file_url"));
   }
}
