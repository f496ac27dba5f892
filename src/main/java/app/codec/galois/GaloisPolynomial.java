/*
 * Represents a polynomial over a GaloisField as a coefficient array running from the highest
 * degree down to the constant term, kept free of leading zeros so that the zero polynomial is
 * exactly {0}. The constructor enforces that form. add relies on it to align terms at their low
 * end and XOR them. isZero and toString rely on it to read the leading coefficient, and toString
 * renders each nonzero coefficient as a power of a using the field's logTable.
 */
package app.codec.galois;

public final class GaloisPolynomial {

    public final GaloisField field;
    /**
     * Index 0 is the highest-degree coefficient; the last index is the constant term.
     */
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;

        // Leading zeros are stripped so that index 0 is nonzero unless the polynomial is zero: {0,
        // 0, 5, 1} becomes {5, 1}, and {0, 0} becomes {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {

            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }

            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }

            this.coefficients = new int[coefficientsLength - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            return;
        }
        // Arrays without a leading zero are stored as given, so later writes to the caller's array
        // show through.
        this.coefficients = coefficients;
    }

    public final GaloisPolynomial add(GaloisPolynomial other) {
        // Both operands must belong to the same field, compared with equals.
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other instance itself, and no new array is made.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        // Addition in a binary field is XOR, with the shorter array aligned to the constant end.
        // Adding {1, 2, 3} and {5, 6}: lengthDiff is 1, so the 1 is copied, and the sum is {1, 2 ^
        // 5, 3 ^ 6} = {1, 7, 5}.
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        // Going through the constructor strips leading terms that cancel, as happens when operands
        // of equal length share their top coefficient.
        return new GaloisPolynomial(this.field, sumDiff);
    }

    public final boolean isZero() {
        // This holds only because of the normalization: a zero leading coefficient can occur only
        // in {0}.
        return this.coefficients[0] == 0;
    }

    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder((this.coefficients.length - 1) * 8);
        int degree = this.coefficients.length;
        // Walks degree from the highest down to 0, reading the coefficient for each degree counted
        // from the front of the array.
        while (true) {
            degree--;
            if (degree >= 0) {
                int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
                // Zero terms are skipped; the minus branch triggers only for negative stored
                // values, and " + " is used once some text exists.
                if (coefficient != 0) {
                    if (coefficient < 0) {
                        if (degree == this.coefficients.length - 1) {
                            result.append("-");
                        } else {
                            result.append(" - ");
                        }
                        coefficient = -coefficient;
                    } else if (result.length() > 0) {
                        result.append(" + ");
                    }
                    // A coefficient of 1 is omitted except on the constant term; any other
                    // coefficient is written as a power of the field element 2: log 0 prints 1,
                    // log 1 prints a, and others print a^log.
                    if (degree == 0 || coefficient != 1) {
                        GaloisField gf = this.field;
                        if (coefficient == 0) {
                            gf.getClass();
                            throw new IllegalArgumentException();
                        }
                        int log = gf.logTable[coefficient];
                        if (log == 0) {
                            result.append('1');
                        } else if (log == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(log);
                        }
                    }
                    // Degree 1 prints x and higher degrees print x^degree, so {3, 0, 1} in
                    // FIELD_16 prints a^4x^2 + 1.
                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x');
                        } else {
                            result.append("x^");
                            result.append(degree);
                        }
                    }
                }
            } else {
                return result.toString();
            }
        }
    }
}
