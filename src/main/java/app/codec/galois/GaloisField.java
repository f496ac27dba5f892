/*
 * Models a binary finite field with precomputed power and logarithm tables, so that multiplying
 * two elements becomes adding their logarithms. The constructor fills expTable by repeated
 * doubling reduced with primitive, then inverts it into logTable. The polynomial type reads these
 * tables to print its coefficients. The shared instances are built once, at class load.
 */
package app.codec.galois;

import util.HashUtils;

public final class GaloisField {
    public final int generatorBase;
    public final int primitive;
    public final int size;
    /**
     * expTable[i] holds the field element reached after i doublings starting from 1.
     */
    public final int[] expTable;
    /**
     * logTable inverts expTable for indices 0 to size - 2; zero operands have to be screened out
     * before a lookup, as multiply does.
     */
    public final int[] logTable;
    public final GaloisPolynomial zero;

    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_A = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_B  = new GaloisField(301, 256, 1);

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            // Doubling can set a bit at or above size; XOR with primitive clears it, and the mask
            // keeps the value below size. In FIELD_16, doubling 8 gives 16, and (16 ^ 19) & 15 =
            // 3, so expTable[4] is 3.
            if (x >= size) {
                x = (x ^ primitive) & size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[]{0});
        // Normalizes the coefficients of the constant polynomial 1; the result is not kept.
        int[] coefficients = {1};

        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {

            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero != coefficientsLength) {
                int[] tmp_coff = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, tmp_coff, 0, tmp_coff.length);
            }
        }

    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so a zero operand short-circuits to 0.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adding logarithms modulo size - 1 multiplies the operands: in FIELD_16, multiply(2, 8)
        // adds log 1 and log 3 to get 4 and returns expTable[4] = 3.
        int log = (this.logTable[a] + this.logTable[b]) % (size - 1);
        return this.expTable[log];
    }

    public final String toString() {
        // The text holds primitive in hex followed by a comma; HashUtils.finishWithInt receives
        // the builder, the size and the closing parenthesis.
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return HashUtils.finishWithInt(sb, this.size, ')');
    }
}
