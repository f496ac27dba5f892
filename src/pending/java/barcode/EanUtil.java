/*
 * Holds the module-width tables for the EAN and UPC writers, and the modulo-10 check digit used to
 * complete and verify their input.
 */
package barcode;

public abstract class EanUtil extends ei.b_2
{
    // Guard patterns
    public static final int[] startGuard = {1, 1, 1};
    public static final int[] middleGuard = {1, 1, 1, 1, 1};
    public static final int[] endGuard = {1, 1, 1, 1, 1, 1};
    // Digit patterns
    public static final int[][] leftPatterns = {
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2}
    };
    // Digit patterns followed by the same patterns reversed
    public static final int[][] allPatterns = new int[20][];

    static {
        // Entries 0 to 9 share their row arrays with leftPatterns, so changing a row in one table
        // changes it in the other. Entries 10 to 19 are reversed copies, so {3, 2, 1, 1} becomes
        // {1, 1, 2, 3} at index 10.
        System.arraycopy(leftPatterns, 0, allPatterns, 0, 10);
        for (int i = 10; i < 20; ++i) {
            final int[] left = leftPatterns[i - 10];
            final int[] right = new int[left.length];
            for (int j = 0; j < left.length; ++j)
                right[j] = left[left.length - j - 1];
            allPatterns[i] = right;
        }
    }

    @SuppressWarnings("RedundantIfStatement")
    public static boolean isValidChecksum(final CharSequence rawcontents) throws zj.c_2 {
        final boolean result;
        final int length = rawcontents.length();
        if (length == 0) {
            result = false;
        } else {
            final int check = Character.digit(rawcontents.charAt(length - 1), 10);
            result = computeChecksum(rawcontents.subSequence(0, length - 1)) == check;
        }
        return result;
    }

    /**
     * Digits in odd positions counted from the right weigh 3, and the others weigh 1. For
     * "1234568": (8 + 5 + 3 + 1) * 3 + (6 + 4 + 2) = 63, giving 937 % 10 = 7, which brings the sum
     * to 70.
     */
    public static int computeChecksum(final CharSequence contents) throws zj.c_2 {
        int sum = 0;
        int i = contents.length() - 1;
        for (; i >= 0; i -= 2) {
            final int k = contents.charAt(i) - 0x30;
            if (k < 0 || k > 9) {
                throw zj.d_2.a ? new zj.c_2() : zj.c_2.c;
            }
            sum += k;
        }
        sum *= 3;
        i = contents.length() - 2;
        for (; i >= 0; i -= 2) {
            final int k = contents.charAt(i) - 0x30;
            if (k < 0 || k > 9) {
                throw zj.d_2.a ? new zj.c_2() : zj.c_2.c;
            }
            sum += k;
        }
        return (1000 - sum) % 10;
    }
}
