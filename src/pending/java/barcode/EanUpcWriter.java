/*
 * Encodes digit strings into barcode module arrays in one of three layouts chosen by variant: a
 * 13-digit layout, an 8-digit layout, and an 8-digit form that draws only six digits. Each branch
 * first normalises the input. It appends a computed check digit to a string one digit short, or
 * rejects a full-length string whose last digit fails the check. It then writes guard and digit
 * patterns left to right into a fixed-size boolean array through appendPattern, whose return value
 * advances the write position. getSupportedFormats reports the format that matches the same
 * variant switch.
 */
package barcode;

import java.util.Collections;
import java.util.Set;
import text.StringFormatter;

public final class EanUpcWriter extends EanWriterBase
{
    /**
     * A value of 0 selects the 13-digit branch, 1 selects the 8-digit branch, and any other value
     * selects the six-digit branch; getSupportedFormats must stay in step with this mapping.
     */
    public final int variant;

    public EanUpcWriter(int variant) { this.variant = variant; }

    @Override
    public final boolean[] encode(String contents) {
        switch (this.variant) {
            case 0: {
                int length = contents.length();
                if (length == 12) {
                    int checksum;
                    try {
                        // A non-digit anywhere makes computeChecksum throw zj.c_2, which is
                        // rewrapped here as an IllegalArgumentException.
                        checksum = EanUtil.computeChecksum(contents);
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException(e);
                    }
                    contents = contents + checksum;
                } else if (length != 13) {
                    throw new IllegalArgumentException(StringFormatter.concat("Requested contents should be 12 or 13 digits long, but got ", length));
                } else {
                    // Only zj.c_2 is caught here, so the checksum-failure IllegalArgumentException
                    // passes out unchanged, while a non-digit character becomes "Illegal
                    // contents".
                    try {
                        if (!EanUtil.isValidChecksum(contents)) {
                            throw new IllegalArgumentException("Contents do not pass checksum");
                        }
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                }
                checkNumeric(contents);
                // Index 0 is never drawn as bars; it only picks the parity bits for digits 1 to 6
                // from firstDigitParities.
                int firstDigit = Character.digit(contents.charAt(0), 10);
                int parities = EanTables.firstDigitParities[firstDigit];
                // Width in modules: each digit pattern sums to 7, so 3 + 6 * 7 + 5 + 6 * 7 + 3 =
                // 95.
                boolean[] result = new boolean[95];
                int pos = 0;
                pos += appendPattern(result, pos, EanUtil.startGuard, true);
                for (int i = 1; i <= 6; ++i) {
                    // Digit 1 tests bit 5 and digit 6 tests bit 0, so the six low bits of parities
                    // are read from high to low.
                    int digit = Character.digit(contents.charAt(i), 10);
                    // a set parity bit selects the reversed pattern
                    if ((parities >> 6 - i & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUtil.allPatterns[digit], false);
                }
                pos += appendPattern(result, pos, EanUtil.middleGuard, false);
                for (int i = 7; i <= 12; ++i) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    // The right half always uses the plain patterns with the opposite starting
                    // flag, so no parity applies there.
                    pos += appendPattern(result, pos, EanUtil.leftPatterns[digit], true);
                }
                appendPattern(result, pos, EanUtil.startGuard, true);
                return result;
            }
            case 1: {
                int length = contents.length();
                if (length == 7) {
                    int checksum;
                    try {
                        checksum = EanUtil.computeChecksum(contents);
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException(e);
                    }
                    contents = contents + checksum;
                } else if (length != 8) {
                    throw new IllegalArgumentException(StringFormatter.concat("Requested contents should be 7 or 8 digits long, but got ", length));
                } else {
                    try {
                        if (!EanUtil.isValidChecksum(contents)) {
                            throw new IllegalArgumentException("Contents do not pass checksum");
                        }
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                }
                checkNumeric(contents);
                // 3 + 4 * 7 + 5 + 4 * 7 + 3 = 67 modules; all eight digits are drawn, and none is
                // used for parity.
                boolean[] result = new boolean[67];
                int pos = 0;
                pos += appendPattern(result, pos, EanUtil.startGuard, true);
                for (int i = 0; i <= 3; ++i) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += appendPattern(result, pos, EanUtil.leftPatterns[digit], false);
                }
                pos += appendPattern(result, pos, EanUtil.middleGuard, false);
                for (int i = 4; i <= 7; ++i) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    pos += appendPattern(result, pos, EanUtil.leftPatterns[digit], true);
                }
                appendPattern(result, pos, EanUtil.startGuard, true);
                return result;
            }
            default: {
                int length = contents.length();
                if (length == 7) {
                    int checksum;
                    try {
                        // The check digit is computed on the expandUpce form of the seven digits,
                        // not on the seven digits themselves.
                        checksum = EanUtil.computeChecksum(EanTables.expandUpce(contents));
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException(e);
                    }
                    contents = contents + checksum;
                } else if (length != 8) {
                    throw new IllegalArgumentException(StringFormatter.concat("Requested contents should be 7 or 8 digits long, but got ", length));
                } else {
                    try {
                        if (!EanUtil.isValidChecksum(EanTables.expandUpce(contents))) {
                            throw new IllegalArgumentException("Contents do not pass checksum");
                        }
                    } catch (zj.c_2 e) {
                        throw new IllegalArgumentException("Illegal contents");
                    }
                }
                checkNumeric(contents);
                int firstDigit = Character.digit(contents.charAt(0), 10);
                // This check runs after the checksum step, so a bad checksum is reported before a
                // bad number system.
                if (firstDigit != 0 && firstDigit != 1) {
                    throw new IllegalArgumentException("Number system must be 0 or 1");
                }
                // The number system digit and the check digit are not drawn; together they choose
                // the parity bits from upceParities.
                int checkDigit = Character.digit(contents.charAt(7), 10);
                int parities = EanTables.upceParities[firstDigit][checkDigit];
                // 3 + 6 * 7 + 6 = 51 modules: there is no middle guard, and a six-module end guard
                // closes the code.
                boolean[] result = new boolean[51];
                int pos = 0;
                pos += appendPattern(result, pos, EanUtil.startGuard, true);
                for (int i = 1; i <= 6; ++i) {
                    int digit = Character.digit(contents.charAt(i), 10);
                    if ((parities >> 6 - i & 1) == 1) {
                        digit += 10;
                    }
                    pos += appendPattern(result, pos, EanUtil.allPatterns[digit], false);
                }
                appendPattern(result, pos, EanUtil.endGuard, false);
                return result;
            }
        }
    }

    @Override
    public final Set getSupportedFormats() {
        switch (this.variant) {
            case 0: return Collections.singleton(zj.a.EAN_13);
            case 1: return Collections.singleton(zj.a.EAN_8);
            default: return Collections.singleton(zj.a.UPC_E);
        }
    }
}
