/*
 * Value object that pairs a timestamp with a flag for whether the end of the page was reached,
 * with equality, hashing and text output over both fields.
 */
package app.sync2;

public final class PageUpdate {
   public final long timeStamp;
   public final boolean isEndOfPage;

   public PageUpdate(long timeStamp, boolean isEndOfPage) {
      this.timeStamp = timeStamp;
      this.isEndOfPage = isEndOfPage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PageUpdate)) {
         return false;
      } else {
         PageUpdate otherUpdate = (PageUpdate)other;
         if (this.timeStamp != otherUpdate.timeStamp) {
            return false;
         } else {
            // Two updates are equal only when both the timestamp and the flag match.
            return this.isEndOfPage == otherUpdate.isEndOfPage;
         }
      }
   }

   @Override
   public final int hashCode() {
      int timeStampHash = Long.hashCode(this.timeStamp);
      boolean endOfPage = this.isEndOfPage;
      int endOfPageHash = 0;
      if (endOfPage) {
         endOfPageHash = 1;
      }

      // Example: timestamp 10 with isEndOfPage true hashes to 10*31+1 = 311, and with false it
      // hashes to 310.
      return timeStampHash * 31 + endOfPageHash;
   }

   @Override
   public final String toString() {
      // The text output names the type "Updated", not PageUpdate.
      return "Updated(timeStamp=" + this.timeStamp + ", isEndOfPage=" + this.isEndOfPage + ')';
   }
}
