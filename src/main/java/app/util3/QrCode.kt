package app.util3

/**
 * A QR code (ISO/IEC 18004) of a short text, for the share links the app shows as QR codes: byte
 * mode, error correction level L, versions 1 to 6 (up to 134 bytes of UTF-8), mask pattern 0.
 * [modules] holds the dark (true) and light modules, row by row.
 */
internal class QrCode(text: String) {
    val size: Int
    val modules: Array<BooleanArray>
    private val isFunction: Array<BooleanArray>

    init {
        val data = text.toByteArray(Charsets.UTF_8)
        val version = (1..6).first { data.size <= DATA_CODEWORDS[it] - 2 }
        size = version * 4 + 17
        modules = Array(size) { BooleanArray(size) }
        isFunction = Array(size) { BooleanArray(size) }
        drawFunctionPatterns(version)
        drawCodewords(addErrorCorrection(version, encode(version, data)))
        applyMask()
    }

    /** The data codewords: mode (byte), count, the bytes, terminator and padding. */
    private fun encode(version: Int, data: ByteArray): ByteArray {
        val capacity = DATA_CODEWORDS[version]
        val bits = ArrayList<Boolean>()
        fun append(value: Int, length: Int) = (length - 1 downTo 0).forEach { bits.add((value ushr it) and 1 == 1) }
        append(0b0100, 4)
        append(data.size, 8)
        data.forEach { append(it.toInt() and 0xFF, 8) }
        append(0, minOf(4, capacity * 8 - bits.size))
        append(0, (8 - bits.size % 8) % 8)
        val bytes = ByteArray(capacity)
        for (i in 0 until bits.size / 8) {
            bytes[i] = (0 until 8).fold(0) { acc, j -> (acc shl 1) or (if (bits[i * 8 + j]) 1 else 0) }.toByte()
        }
        for (i in bits.size / 8 until capacity) bytes[i] = (if ((i - bits.size / 8) % 2 == 0) 0xEC else 0x11).toByte()
        return bytes
    }

    /** The data split into equal blocks, each followed by its Reed-Solomon codewords, interleaved. */
    private fun addErrorCorrection(version: Int, data: ByteArray): ByteArray {
        val blocks = BLOCKS[version]
        val ecLength = EC_CODEWORDS[version]
        val blockLength = data.size / blocks
        val divisor = reedSolomonDivisor(ecLength)
        val dataBlocks = (0 until blocks).map { data.copyOfRange(it * blockLength, (it + 1) * blockLength) }
        val ecBlocks = dataBlocks.map { reedSolomonRemainder(it, divisor) }
        val result = ArrayList<Byte>()
        for (i in 0 until blockLength) dataBlocks.forEach { result.add(it[i]) }
        for (i in 0 until ecLength) ecBlocks.forEach { result.add(it[i]) }
        return result.toByteArray()
    }

    private fun drawFunctionPatterns(version: Int) {
        for (i in 0 until size) {
            setFunction(6, i, i % 2 == 0)
            setFunction(i, 6, i % 2 == 0)
        }
        drawFinder(3, 3)
        drawFinder(size - 4, 3)
        drawFinder(3, size - 4)
        if (version > 1) {
            val c = size - 7
            for (dy in -2..2) for (dx in -2..2) setFunction(c + dx, c + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
        }
        drawFormatBits()
    }

    private fun drawFinder(x: Int, y: Int) {
        for (dy in -4..4) for (dx in -4..4) {
            val distance = maxOf(Math.abs(dx), Math.abs(dy))
            if (x + dx in 0 until size && y + dy in 0 until size) setFunction(x + dx, y + dy, distance != 2 && distance != 4)
        }
    }

    /** Level L (format bits 01) with mask 0, BCH-coded and masked, in both copies; and the dark module. */
    private fun drawFormatBits() {
        val data = 1 shl 3
        var remainder = data
        repeat(10) { remainder = (remainder shl 1) xor ((remainder ushr 9) * 0x537) }
        val bits = ((data shl 10) or remainder) xor 0x5412
        fun bit(i: Int) = (bits ushr i) and 1 == 1
        for (i in 0..5) setFunction(8, i, bit(i))
        setFunction(8, 7, bit(6))
        setFunction(8, 8, bit(7))
        setFunction(7, 8, bit(8))
        for (i in 9 until 15) setFunction(14 - i, 8, bit(i))
        for (i in 0 until 8) setFunction(size - 1 - i, 8, bit(i))
        for (i in 8 until 15) setFunction(8, size - 15 + i, bit(i))
        setFunction(8, size - 8, true)
    }

    /** The codewords in the zigzag order of two-module columns, right to left, skipping the function modules. */
    private fun drawCodewords(codewords: ByteArray) {
        var i = 0
        var right = size - 1
        while (right >= 1) {
            if (right == 6) right = 5
            for (vertical in 0 until size) for (j in 0..1) {
                val x = right - j
                val upward = (right + 1) and 2 == 0
                val y = if (upward) size - 1 - vertical else vertical
                if (!isFunction[y][x] && i < codewords.size * 8) {
                    modules[y][x] = (codewords[i ushr 3].toInt() ushr (7 - (i and 7))) and 1 == 1
                    i++
                }
            }
            right -= 2
        }
    }

    /** Mask pattern 0: the data modules where (row + column) is even are flipped. */
    private fun applyMask() {
        for (y in 0 until size) for (x in 0 until size) {
            if (!isFunction[y][x] && (x + y) % 2 == 0) modules[y][x] = !modules[y][x]
        }
    }

    private fun setFunction(x: Int, y: Int, dark: Boolean) {
        modules[y][x] = dark
        isFunction[y][x] = true
    }

    private companion object {
        /** Data codewords, error correction codewords per block, and blocks, by version (level L). */
        val DATA_CODEWORDS = intArrayOf(0, 19, 34, 55, 80, 108, 136)
        val EC_CODEWORDS = intArrayOf(0, 7, 10, 15, 20, 26, 18)
        val BLOCKS = intArrayOf(0, 1, 1, 1, 1, 1, 2)

        fun multiply(x: Int, y: Int): Int {
            var z = 0
            for (i in 7 downTo 0) {
                z = (z shl 1) xor ((z ushr 7) * 0x11D)
                z = z xor (((y ushr i) and 1) * x)
            }
            return z
        }

        fun reedSolomonDivisor(degree: Int): IntArray {
            val result = IntArray(degree)
            result[degree - 1] = 1
            var root = 1
            repeat(degree) {
                for (j in 0 until degree) {
                    result[j] = multiply(result[j], root)
                    if (j + 1 < degree) result[j] = result[j] xor result[j + 1]
                }
                root = multiply(root, 0x02)
            }
            return result
        }

        fun reedSolomonRemainder(data: ByteArray, divisor: IntArray): ByteArray {
            val result = IntArray(divisor.size)
            for (b in data) {
                val factor = (b.toInt() and 0xFF) xor result[0]
                System.arraycopy(result, 1, result, 0, result.size - 1)
                result[result.size - 1] = 0
                for (i in result.indices) result[i] = result[i] xor multiply(divisor[i], factor)
            }
            return ByteArray(result.size) { result[it].toByte() }
        }
    }
}
