package util.random;

import java.io.Serializable;

/** XorWow is a 160-bits state pseudo random number generator using a combination of xor shifts and weyl generator.
 * The output values are generated using a counter addition.
 */
public final class XorWowRandom extends RandomCore implements Serializable {
    private static final long serialVersionUID = 0L;

    public int seed0;
    public int seed1;
    public int seed2;

    public int seed3;
    public int xorWord;

    public int weyl;

    public XorWowRandom(int seed1, int seed2) {
        int seed3 = ~seed1;
        int weyl = 0;
        int xorWord = 0;

        this.seed0 = seed1;
        this.seed1 = seed2;
        this.seed2 = weyl;
        this.seed3 = xorWord;
        this.xorWord = seed3;
        this.weyl = seed1 << 10 ^ seed2 >>> 4;
        if (!((seed1 | seed2 | weyl | xorWord | seed3) != 0)) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
        } else {
            for(int i = 0; i < 64; ++i) {
                this.nextInt();
            }

        }
    }

    @Override
    public final int nextBits(int bitCount) {
        // upper bitCount bits of the next int, 0 when bitCount is 0
        return -bitCount >> 31 & this.nextInt() >>> 32 - bitCount;
    }

    @Override
    public final int nextInt() {
        int t = this.seed0;
        t ^= t >>> 2;
        this.seed0 = this.seed1;
        this.seed1 = this.seed2;
        this.seed2 = this.seed3;
        int v0 = this.xorWord;
        this.seed3 = v0;
        t = t ^ t << 1 ^ v0 ^ v0 << 4;
        this.xorWord = t;

        return (this.weyl += 362437) + t;
    }

}
