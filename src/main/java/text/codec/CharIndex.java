/*
 * Node that holds a key character, a table list and a list of child entries. The constructor scans
 * the entries once for every code from 0 to 255 to find the single entry with that key.
 */
package text.codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharIndex {
   public final char key;
   public final List table;
   public final List entries;

   public CharIndex(char key, List table, ArrayList entries) {
      this.key = key;
      this.table = table;
      this.entries = entries;
      // Resolves the single entry for each code; the lookup table itself is not kept.
      CharIndex[] byCode = new CharIndex[256];

      for (int index = 0; index < 256; ++index) {
         boolean found = false;
         Object candidate = null;
         // Every element is cast to CharIndex, so entries must contain only CharIndex objects or
         // the cast throws.
         Iterator iterator = ((Iterable)this.entries).iterator();

         Object match;
         while (true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               // The char key is compared with the int code, so a key above 255 never matches any
               // slot.
               if (!(((CharIndex)element).key == index)) {
                  continue;
               }

               if (!found) {
                  found = true;
                  candidate = element;
                  continue;
               }

               // A second entry with the same key makes the slot ambiguous, so it gets null rather
               // than the first match.
               match = null;
               break;
            }

            // The iterator is exhausted: the slot gets the one match, or null if no entry had this
            // key.
            if (!found) {
               match = null;
            } else {
               match = candidate;
            }
            break;
         }

         byCode[index] = (CharIndex)match;
      }
   }
}
