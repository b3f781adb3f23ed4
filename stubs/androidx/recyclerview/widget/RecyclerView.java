// Stand-in for AndroidX's RecyclerView: a scrolling column of one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
   public interface OnItemTouchListener {
      boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event);
      void onRequestDisallowInterceptTouchEvent(boolean disallow);
   }

   public static class ViewHolder {
      public final View itemView;

      public ViewHolder(View itemView) {
         this.itemView = itemView;
      }
   }

   public static abstract class Adapter<VH extends ViewHolder> {
      public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
      public abstract void onBindViewHolder(VH holder, int position);
      public abstract int getItemCount();
   }

   public final LinearLayout rows;
   public OnItemTouchListener listener;

   public RecyclerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      rows = new LinearLayout(context);
      rows.setOrientation(LinearLayout.VERTICAL);
      addView(rows);
   }

   /**
    * Unlike AndroidX, which creates and binds holders only for visible rows and recycles them,
    * this stub builds and binds every row at once.
    */
   public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
      rows.removeAllViews();
      for (int position = 0; position < adapter.getItemCount(); ++position) {
         VH holder = adapter.onCreateViewHolder(rows, 0);
         adapter.onBindViewHolder(holder, position);
         rows.addView(holder.itemView);
      }
   }

   public void setLayoutManager(LinearLayoutManager layoutManager) {
   }

   /**
    * Keeps only the latest listener, where AndroidX keeps every one added.
    */
   public void addOnItemTouchListener(OnItemTouchListener listener) {
      this.listener = listener;
   }

   public View findChildViewUnder(float x, float y) {
      for (int index = 0; index < rows.getChildCount(); ++index) {
         View row = rows.getChildAt(index);
         if (y + getScrollY() >= row.getTop() && y + getScrollY() < row.getBottom()) {
            return row;
         }
      }
      return null;
   }

   public int getChildAdapterPosition(View row) {
      return rows.indexOfChild(row);
   }

   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {
      return (listener != null && listener.onInterceptTouchEvent(this, event)) || super.dispatchTouchEvent(event);
   }
}
