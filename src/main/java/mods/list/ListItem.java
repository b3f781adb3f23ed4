package mods.list;

// One row of the mod list.
public class ListItem {
   public String title;
   public String type;
   /**
    * Address of the image that ItemAdapter hands to Picasso.
    */
   public String icon;
}
