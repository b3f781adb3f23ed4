/*
 * Turns a list of ListItem records into RecyclerView rows. onCreateViewHolder inflates one
 * R.layout.row per holder, and onBindViewHolder fills its title and type text views and starts a
 * Picasso load of the icon URL into its image view. getItemCount tells the RecyclerView how many
 * rows to ask for. The list is stored as passed, not copied.
 */
package mods.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import ralnevia.craft_ultra_shaders_mod_mcpe.R;

// Shows each mod's icon, title and type in a row.
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   public final ArrayList<ListItem> items;

   public ItemAdapter(Context context, ArrayList<ListItem> items) {
      this.context = context;
      this.items = items;
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // false keeps inflate from attaching the row to parent; the RecyclerView adds the row
      // itself.
      return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row, parent, false));
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ListItem item = items.get(position);
      ((TextView)holder.itemView.findViewById(R.id.title)).setText(item.title);
      ((TextView)holder.itemView.findViewById(R.id.type)).setText(item.type);
      // Picasso fetches the image off the main thread and sets it on the view when it arrives, so
      // the row shows before its icon.
      Picasso.with(context).load(item.icon).into((ImageView)holder.itemView.findViewById(R.id.icon));
   }

   public int getItemCount() {
      return items.size();
   }
}
