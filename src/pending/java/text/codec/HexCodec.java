/*
 * The static setup first runs HttpMethods.configure and then builds two hex tables, passing each
 * one to u_2. The first gives the digit value for every code from 0 to 255, and the second gives
 * the lower-case digit bytes. hashRange is an independent helper that returns a case-folded hash
 * of part of a character sequence.
 */
package text.codec;

import app.config.ConfigDefaults;
import app.feature.LambdaSwitch;
import app.repo.DatabaseSetup;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import jp.r_2;
import jp.u_2;
import mail.headers.HttpMethods;
import kotlin.jvm.internal.Intrinsics;

public abstract class HexCodec {
   public static final int INVALID = 0;

   static {
      HttpMethods.configure(ConfigDefaults.DEFAULT, DatabaseSetup.mapValueWithField, LambdaSwitch.processBatch);
      IntProgression codes = new IntRange(0, 255);
      ArrayList hexValues = new ArrayList<>(r_2.K0(codes));
      IntProgressionIterator codeIterator = codes.iterator();

      // Maps every byte value to its hex digit value, or -1 when it is not a hex digit.
      while (codeIterator.hasNext()) {
         int code = codeIterator.nextInt();
         long value;
         // The codes 48 to 57 are '0' to '9', so '7' (55) maps to 7.
         if (48 <= code && code < 58) {
            value = (long)code - 48L;
         } else {
            long wideCode = (long)code;
            // The codes 97 to 102 are 'a' to 'f', so 'c' (99) gives 10 + 2 = 12.
            if (wideCode >= 97L && wideCode <= 102L) {
               value = (long)10 + (wideCode - 97L);
            } else {
               // Upper-case 'A' to 'F' (65 to 70) map to the same values, so 'C' (67) also gives
               // 12; any other code gets -1.
               if (wideCode >= 65L && wideCode <= 70L) {
                  value = (long)10 + (wideCode - 65L);
               } else {
                  value = -1L;
               }
            }
         }

         hexValues.add(Long.valueOf(value));
      }

      u_2.F1(hexValues);
      IntProgression digits = new IntRange(0, 15);
      ArrayList digitBytes = new ArrayList<>(r_2.K0(digits));
      IntProgressionIterator digitIterator = digits.iterator();

      // Lower-case ASCII bytes of the hex digits 0-f.
      while (digitIterator.hasNext()) {
         int digit = digitIterator.nextInt();
         char digitChar;
         if (digit < 10) {
            // Digits 10 and above start at 'a', so digit 11 becomes 97 + 1, which is 'b'.
            digitChar = (char)(48 + digit);
         } else {
            digitChar = (char)(97 + (digit - 10));
         }

         digitBytes.add(Byte.valueOf((byte)digitChar));
      }

      u_2.B1(digitBytes);
   }

   // Hash of the given range with ASCII upper-case letters folded to lower case.
   public static final int hashRange(int start, int end, CharSequence text) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      int hash = 0;

      // start is advanced in place. An empty or reversed range, where start is not below end,
      // returns 0.
      for (; start < end; ++start) {
         int ch = text.charAt(start);
         // Only ASCII 'A' to 'Z' (65 to 90) are folded by adding 32, so 'B' (66) becomes 'b' (98).
         // Every other character is hashed unchanged.
         if (65 <= ch && ch < 91) {
            ch = ch - 65 + 97;
         }

         // Same polynomial as String.hashCode, overflow included. Over "Ab" the hash is 97 * 31 +
         // 98 = 3105, which matches "ab".hashCode().
         hash = hash * 31 + ch;
      }

      return hash;
   }
}
