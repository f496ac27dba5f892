/*
 * Immutable action carrying a gallery id; PreviewActionHandler2 passes the id to a new
 * gallerypreview.SelectGalleryAction handed to zr.c_2.p.
 */
package app.preview;

/**
 * Action to set the current gallery.
 * @param id The ID of the gallery
 */
public final class SetCurrentGallery implements PreviewAction {
   public final String id;

   public SetCurrentGallery(String id) {
      ne.g_2.E(id, "id");
      this.id = id;
   }

   /**
    * Equality depends only on id, compared through ne.g_2.u.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SetCurrentGallery)) {
         return false;
      } else {
         SetCurrentGallery other = (SetCurrentGallery)o;
         if (!ne.g_2.u(this.id, other.id)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls id.hashCode() directly, so a null id throws NullPointerException.
      return this.id.hashCode();
   }

   @Override
   public String toString() {
      String id = this.id;
      return "SetCurrentGallery(id=" + id + ")";
   }
}
