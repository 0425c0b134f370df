package unnamed

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Makes QR code images: byte mode, error correction level L, versions 1 to 6 (up to 134 bytes),
 * mask pattern 0.
 */
object QrCodeGenerator {

    /** EC codewords per block and (block count, data codewords per block) for versions 1..6, level L. */
    private val blocks = arrayOf(7 to (1 to 19), 10 to (1 to 34), 15 to (1 to 55), 20 to (1 to 80), 26 to (1 to 108), 18 to (2 to 68))

    /** A [sizePx] square image of the code for [content], or null when the content is too long. */
    fun generate(content: String, sizePx: Int): Bitmap? {
        val modules = encode(content.toByteArray(Charsets.UTF_8)) ?: return null
        val n = modules.size + 2 // one light module of margin on each side
        val pixels = IntArray(sizePx * sizePx) { i ->
            val r = i / sizePx * n / sizePx - 1
            val c = i % sizePx * n / sizePx - 1
            if (r in modules.indices && c in modules.indices && modules[r][c]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, sizePx, sizePx, Bitmap.Config.ARGB_8888)
    }

    private fun encode(data: ByteArray): Array<BooleanArray>? {
        val version = (1..6).firstOrNull { v ->
            val (_, b) = blocks[v - 1]
            4 + 8 + 8 * data.size <= b.first * b.second * 8
        } ?: return null
        val (ecLen, b) = blocks[version - 1]
        val capacity = b.first * b.second
        // Mode 0100 (bytes), an 8-bit count, the bytes, a terminator, then pad bytes.
        val bits = ArrayList<Boolean>()
        fun put(value: Int, len: Int) = (len - 1 downTo 0).forEach { bits.add((value ushr it) and 1 == 1) }
        put(4, 4)
        put(data.size, 8)
        data.forEach { put(it.toInt() and 0xFF, 8) }
        repeat(minOf(4, capacity * 8 - bits.size)) { bits.add(false) }
        while (bits.size % 8 != 0) bits.add(false)
        val codewords = IntArray(capacity)
        for (i in 0 until bits.size / 8) codewords[i] = (0 until 8).fold(0) { acc, j -> acc shl 1 or if (bits[i * 8 + j]) 1 else 0 }
        for (i in bits.size / 8 until capacity) codewords[i] = if ((i - bits.size / 8) % 2 == 0) 0xEC else 0x11
        val dataBlocks = (0 until b.first).map { codewords.copyOfRange(it * b.second, (it + 1) * b.second) }
        val ecBlocks = dataBlocks.map { reedSolomon(it, ecLen) }
        val stream = ArrayList<Int>()
        for (i in 0 until b.second) dataBlocks.forEach { stream.add(it[i]) }
        for (i in 0 until ecLen) ecBlocks.forEach { stream.add(it[i]) }
        return place(version, stream)
    }

    private fun place(version: Int, stream: List<Int>): Array<BooleanArray> {
        val size = version * 4 + 17
        val dark = Array(size) { BooleanArray(size) }
        val fixed = Array(size) { BooleanArray(size) }
        fun set(x: Int, y: Int, on: Boolean) {
            dark[y][x] = on
            fixed[y][x] = true
        }
        for (i in 0 until size) {
            set(6, i, i % 2 == 0)
            set(i, 6, i % 2 == 0)
        }
        for ((cx, cy) in listOf(3 to 3, size - 4 to 3, 3 to size - 4)) {
            for (dy in -4..4) for (dx in -4..4) {
                val x = cx + dx
                val y = cy + dy
                val d = maxOf(Math.abs(dx), Math.abs(dy))
                if (x in 0 until size && y in 0 until size) set(x, y, d != 2 && d != 4)
            }
        }
        if (version > 1) {
            val p = size - 7
            for (dy in -2..2) for (dx in -2..2) set(p + dx, p + dy, maxOf(Math.abs(dx), Math.abs(dy)) != 1)
        }
        // Format information: level L (01), mask 0, with its BCH bits.
        var rem = 1 shl 3
        repeat(10) { rem = (rem shl 1) xor ((rem ushr 9) * 0x537) }
        val format = ((1 shl 3) shl 10 or rem) xor 0x5412
        fun bit(i: Int) = (format ushr i) and 1 == 1
        for (i in 0..5) set(8, i, bit(i))
        set(8, 7, bit(6))
        set(8, 8, bit(7))
        set(7, 8, bit(8))
        for (i in 9 until 15) set(14 - i, 8, bit(i))
        for (i in 0 until 8) set(size - 1 - i, 8, bit(i))
        for (i in 8 until 15) set(8, size - 15 + i, bit(i))
        set(8, size - 8, true)
        // Data in two-column zigzags from the bottom right, skipping the timing column; mask 0.
        var i = 0
        var right = size - 1
        while (right >= 1) {
            if (right == 6) right = 5
            for (vert in 0 until size) for (j in 0..1) {
                val x = right - j
                val y = if ((right + 1) and 2 == 0) size - 1 - vert else vert
                if (!fixed[y][x]) {
                    val on = i < stream.size * 8 && (stream[i ushr 3] ushr (7 - (i and 7))) and 1 == 1
                    dark[y][x] = on xor ((x + y) % 2 == 0)
                    i++
                }
            }
            right -= 2
        }
        return dark
    }

    /** The [ecLen] Reed-Solomon check codewords of [data] over GF(256) with polynomial 0x11D. */
    private fun reedSolomon(data: IntArray, ecLen: Int): IntArray {
        fun mul(a: Int, b: Int): Int {
            var r = 0
            for (k in 7 downTo 0) {
                r = (r shl 1) xor ((r ushr 7) * 0x11D)
                if ((b ushr k) and 1 == 1) r = r xor a
            }
            return r
        }
        val gen = IntArray(ecLen).also { it[ecLen - 1] = 1 }
        var root = 1
        repeat(ecLen) {
            for (j in 0 until ecLen) {
                gen[j] = mul(gen[j], root)
                if (j + 1 < ecLen) gen[j] = gen[j] xor gen[j + 1]
            }
            root = mul(root, 2)
        }
        val result = IntArray(ecLen)
        for (d in data) {
            val factor = d xor result[0]
            System.arraycopy(result, 1, result, 0, ecLen - 1)
            result[ecLen - 1] = 0
            for (j in 0 until ecLen) result[j] = result[j] xor mul(gen[j], factor)
        }
        return result
    }
}
