/*
 * Static helpers turn an ExtendedCharSequence into base-900 codewords, each appended to a
 * StringBuilder as a char. Byte runs go through encodeBinary and encodeBinaryBlock, digit runs
 * through encodeDigits, and text through encodeText, which switches among four submodes. Control
 * codewords at 901 and above mark latches, shifts and ECI values, and encodeEci writes the ECI
 * markers met inside byte and text runs. Two reverse lookup tables, built once in the static
 * initializer, map characters to text codes. encodeText returns its final submode so a caller can
 * pass it back as lastMode for the next text run.
 */
package app.encoding2;

import app.barcode.ExtendedCharSequence;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.text.StringFormatter;

import barcode2.WriterException;

public abstract class HighLevelEncoder {

    /**
     * mode latches
     */
    private static final int BYTE_LATCH = 901;
    /**
     * byte mode
     */
    private static final int BYTE_SHIFT = 913;
    /**
     * encodeBinaryBlock picks this constant when the byte count is a multiple of 6, BYTE_LATCH for
     * other counts, and BYTE_SHIFT for a lone byte.
     */
    private static final int LATCH_TO_BYTE = 924;

    /**
     * Indexed by code, and each positive entry is the character for that code. The static block
     * inverts this table into UPPER_REVERSE, and LOWER_TABLE into LOWER_REVERSE.
     */
    public static final byte[] UPPER_TABLE =
            {
            };

    public static final byte[] LOWER_TABLE =
            {
            };
    /**
     * Each maps a character below 128 to its code, or to -1 when it has none. encodeText uses
     * UPPER_REVERSE as the mode-2 table and LOWER_REVERSE for mode 3 and for one-character shifts.
     */
    public static final byte[] UPPER_REVERSE = new byte[128];
    public static final byte[] LOWER_REVERSE = new byte[128];
    public static final Charset LATIN1_CHARSET = StandardCharsets.ISO_8859_1;

    static {
        // Filling with -1 first makes unmapped characters read as absent. Positive bytes are at
        // most 127, so they always fit the 128 entries; zero and negative entries are skipped.
        Arrays.fill(UPPER_REVERSE, (byte) -1);
        for (int i = 0; i < UPPER_TABLE.length; i++) {
            byte sh = UPPER_TABLE[i];
            if (sh > 0) {
                UPPER_REVERSE[sh] = (byte) i;
            }
        }
        Arrays.fill(LOWER_REVERSE, (byte) -1);
        for (int i = 0; i < LOWER_TABLE.length; i++) {
            byte sh = LOWER_TABLE[i];
            if (sh > 0) {
                LOWER_REVERSE[sh] = (byte) i;
            }
        }
    }

    /**
     * lastBlock is the mode passed in by encodeBinary, and only a single byte with lastBlock 0
     * gets the one-shot BYTE_SHIFT. Example: 8 bytes give BYTE_LATCH, five codewords for bytes 0
     * to 5, then bytes 6 and 7 unchanged, 8 chars in all.
     */
    public static void encodeBinaryBlock(byte[] data,int lenBytes,int lastBlock,StringBuilder out){
        if(lenBytes==1&&lastBlock==0){
            out.append((char) BYTE_SHIFT);
        }else{
            if(lenBytes%6==0){
                out.append((char) LATCH_TO_BYTE);
            }else {
                out.append((char) BYTE_LATCH);
            }
        }

        int i = 0;
        char[] sixdec = new char[5];
        // every full group of 6 bytes becomes 5 base-900 codewords
        while(lenBytes-i>=6){
            // Six bytes form a number below 2^48, which fits in a long and in five base-900
            // digits, because 900^5 is larger.
            long value = 0;
            for(int k = 0;k<6;k++){
                value = (value << 8) + (data[i+k] & 0xff);
            }
            // The digits come out least significant first, so the next loop writes them in reverse
            // order.
            for(int k = 0;k<5;k++){
                sixdec[k] = (char) (value % 900);
                value/=900;
            }
            for(int k = 4;k>= 0;k--){
                out.append(sixdec[k]);
            }
            i+=6;
        }
        // remaining bytes are written one codeword each
        for (int k = i; k < lenBytes; k++) {
            // The 1 to 5 leftover bytes are each written as their unsigned value, 0 to 255.
            out.append((char) (data[k]&0xff));
        }
    }

    /**
     * Covers msg from idx to idx+size, clipped to msg.length(). Each ECI position writes its ECI
     * codewords. Each stretch between ECIs becomes one block built from the low 8 bits of its
     * chars. The loop stops at the first empty stretch, which is met at end.
     */
    public static void encodeBinary(int idx, int size, int initialMode,ExtendedCharSequence msg,StringBuilder sb) throws WriterException {
        int end = Math.min(idx+size,msg.length());
        int pos = idx;
        while(true){
            if(pos<end&&msg.isEci(pos)){
                encodeEci(msg.getEciValue(pos),sb);
                pos++;
                continue;
            }

            int easPos = pos;
            while(easPos<end&&!msg.isEci(easPos)){
                easPos++;
            }

            int lenBytes = easPos-pos;
            if(lenBytes<=0)break;
            byte[] buff = new byte[lenBytes];
            for (int i = pos; i < easPos; i++) {
                buff[i-pos] = (byte) (msg.charAt(i)&0xff);
            }

            // Only a block starting exactly at idx gets initialMode. Later blocks, and a first
            // block that follows a leading ECI, get 1, which rules out the single-byte shift.
            encodeBinaryBlock(buff,lenBytes,pos == idx?initialMode:1,sb);
            pos = easPos;
        }
    }

    /**
     * The range pos to pos+len must hold only decimal digits, or BigInteger throws
     * NumberFormatException. Digits go in slices of at most 44, so 50 digits become slices of 44
     * and 6.
     */
    public static void encodeDigits(ExtendedCharSequence msg,int pos,int len,StringBuilder sb){
        int off = 0;
        StringBuilder sb2 = new StringBuilder(len/3+1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger num0 = BigInteger.valueOf(0);

        while(off<len){
            sb2.setLength(0);
            int lenslice = Math.min(44,len-off);
            // the leading 1 keeps leading zeros of the slice
            String part = "1"+msg.subSequence(pos+off,pos+off+lenslice);
            BigInteger sixdec = new BigInteger(part);

            // The do-while always yields at least one codeword. Remainders collect lowest first in
            // sb2 and are copied out in reverse. Example: slice 000 becomes 1000 = 1*900 + 100,
            // giving codewords 1 and 100.
            do{
                BigInteger[] divRes = sixdec.divideAndRemainder(num900);
                sb2.append((char) divRes[1].intValue());
                sixdec = divRes[0];
            }while(!sixdec.equals(num0));

            int i = sb2.length();
            while(--i>=0){
                sb.append(sb2.charAt(i));
            }
            off+=lenslice;
        }
    }

    /**
     * size must be at least 1, because the loop handles one character before it compares curLen
     * with size. Codes 0 to 29 collect in data, and each pair is packed into one codeword at the
     * end.
     */
    public static int encodeText(int idx,int size,int lastMode,ExtendedCharSequence msg,StringBuilder sb) throws WriterException {
        StringBuilder data = new StringBuilder(size);
        int curLen = 0;

        while(true){
            if(msg.isEci(curLen+idx)){
                encodeEci(msg.getEciValue(curLen+idx),sb);
                curLen+=1;
                if(curLen>=size){
                    break;
                }
                continue;
            }

            // A character at or above 128 makes the table lookups below throw
            // ArrayIndexOutOfBoundsException.
            int ch = msg.charAt(curLen+idx);
            byte[] table = LOWER_REVERSE;
            byte[] table2 = UPPER_REVERSE;
            switch (lastMode) {
                case 0: // 大写模式
                    if(isUpperOrSpace((char) ch)){
                        if (ch == ' ') {
                            data.append((char) 26);
                        }else{
                            data.append((char)(ch-65));
                        }
                    }else if(isLowerOrSpace((char) ch)){
                        // A latch (27 to mode 1, 28 to mode 2) leaves curLen unchanged, so
                        // continue handles the same character again in the new mode. Code 29 plus
                        // a table value writes one character without changing mode.
                        data.append((char) 27);
                        lastMode = 1;
                        continue;
                    }else if(table2[ch]!= -1){
                        data.append((char) 28);
                        lastMode = 2;
                        continue;
                    }else{
                        data.append((char) 29);
                        data.append((char) table[ch]);
                    }
                    break;
                case 1: // 小写模式
                    if(isLowerOrSpace((char) ch)){
                        if (ch == ' ') {
                            data.append((char) 26);
                        }else{
                            data.append((char)(ch-97));
                        }
                    }else if(isUpperOrSpace((char) ch)){
                        // In mode 1, an uppercase letter costs 27 plus its letter code, and the
                        // mode stays 1. A space is caught by the first test and written as 26.
                        data.append((char) 27);
                        data.append((char)(ch-65));
                    }else if(table2[ch]!= -1){
                        data.append((char) 28);
                        lastMode = 2;
                        continue;
                    }else{
                        data.append((char) 29);
                        data.append((char) table[ch]);
                    }
                    break;
                case 2: // 混合模式
                    // In mode 2, a character with an UPPER_REVERSE entry is written directly.
                    // Letters and spaces latch out with 28 to mode 0 or 27 to mode 1.
                    if(table2[ch]!= -1){
                        data.append((char) table2[ch]);
                    }else if(isUpperOrSpace((char) ch)){
                        data.append((char) 28);
                        lastMode = 0;
                        continue;
                    }else if(isLowerOrSpace((char) ch)){
                        data.append((char) 27);
                        lastMode = 1;
                        continue;
                    }else if(curLen+1+idx<size&&!msg.isEci(curLen+1+idx)&&table[msg.charAt(curLen+1+idx)]!= -1){
                        // 下一个字符也是标点，锁定到标点模式
                        data.append((char) 25);
                        lastMode = 3;
                        continue;
                    }else{
                        data.append((char) 29);
                        data.append((char) table[ch]);
                    }
                    break;
                default: // 标点模式
                    if (table[ch] != -1) {
                        data.append((char) table[ch]);
                    }else {
                        // Mode 3 writes 29, returns to mode 0 and handles the same character again
                        // there.
                        lastMode = 0;
                        data.append((char) 29);
                        continue;
                    }
                    break;
            }

            curLen+=1;
            if(curLen>=size){
                break;
            }
        }

        // Pairs are packed as first*30+second, and an odd count is padded with 29. Example: "Ab"
        // from mode 0 gives data 0, 27, 1, then codewords 27 and 59, and 1 is returned.
        int len = data.length();
        char prev = 0;
        for (int i = 0; i < len; i++) {
            if(i%2!=0){
                prev = (char) (data.charAt(i) + prev*30);
                sb.append(prev);
            }else
                prev = data.charAt(i);
        }

        if(len%2!=0){
            sb.append((char) (prev*30+29));
        }

        return lastMode;
    }

    /**
     * An eci from 0 to 899 gives 927 and the value. A value below 810900 gives 926, then
     * eci/900-1, then eci%900, so 1000 gives 926, 0, 100. Values of 811800 and above throw
     * WriterException.
     */
    public static void encodeEci(int eci,StringBuilder sb) throws WriterException {
        if(eci>=0&&eci<900){
            sb.append((char) 927);
            sb.append((char) eci);
        }else if(eci<810900){
            sb.append((char) 926);
            sb.append((char) (eci/900-1));
            sb.append((char) (eci%900));
        }else if(eci<811800){
            sb.append((char) 925);
            sb.append((char) (810900-eci));
        }else{
            throw new WriterException(
                    StringFormatter.formatNumber("ECI number not in valid range from 0..811799, but was ", eci)
            );
        }
    }

    /**
     * determine if a character is lowercase or a space
     *
     * @param ch a character
     * @return whether the character is lowercase or a space
     */
    public static boolean isLowerOrSpace(char ch) {
        // A space passes both this test and isUpperOrSpace, so in modes 0 and 1 it is written as
        // 26 without any latch.
        if (ch == ' ') {
            return true;
        }
        return ch >= 'a' && ch <= 'z';
    }

    /**
     * determine if a character is uppercase or a space
     *
     * @param ch a character
     * @return whether the character is uppercase or a space
     */
    public static boolean isUpperOrSpace(char ch) {
        if (ch == ' ') {
            return true;
        }
        return ch >= 'A' && ch <= 'Z';
    }
}
