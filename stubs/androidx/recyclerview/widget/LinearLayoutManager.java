// Stand-in for AndroidX's LinearLayoutManager: RecyclerView's rows are always one column.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
   /**
    * Both arguments are ignored here; in AndroidX they set the row direction and order.
    */
   public LinearLayoutManager(int orientation, boolean reverseLayout) {
   }
}
