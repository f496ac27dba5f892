/*
 * Wraps one target object whose type is fixed by an integer kind and gives it to the interface
 * methods this class implements. Each method casts target to the type it needs, so a method only
 * works on a wrapper whose kind stored that type. The companion parses SVG path strings into node
 * lists. It uses a kind-22 wrapper's growable float array as scratch space and a packed
 * index-and-float number parser. Other members run batched work-spec queries against a Database
 * target, route menu hover and close events to a popup or presenter, and turn future success or
 * failure into session, surface or tap-to-focus state changes.
 */
package app.shared

import android.content.ClipDescription
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.c1_2
import androidx.appcompat.widget.k2_2
import androidx.appcompat.widget.m_2
import androidx.fragment.app.s0_2
import base.TargetSource
import camera.ActionCanceledException
import camera.ConfigProvider
import camera.FocusResult
import camera.PendingValueHolder
import camera.SurfaceResult
import camera2.ClosingSession
import camera2.SessionController
import camera2.SessionStates
import camera2.StoppableOpener
import camera2.TaskRunnable
import characteristics.CharacteristicsAccessor
import checks.Checks
import collection.IndexedMap
import completer.CompleterResolver
import completer.ResultCompleter
import config.DeferredSource
import config.ImmutableConfig
import config.MutableConfig
import contentinfo.ContentInfoApi25
import cursors.CursorColumns
import database.Database
import database.SqlQuery
import dbutil.DbQueries
import defaults.DefaultTarget
import dynamicrange.DynamicRangeDefaults
import dynamicrange.ProfilesBackedRanges
import fontfile.FontFileInfo
import fonts.FontStyleExtractor
import futures.ListFutureState
import futures.ResultCallback
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.l_2
import menu.CascadingPopup
import menu.HoverOpenRunnable
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.PresenterCallback
import menu.ShownMenu
import menu.SubMenuModel
import numbers.FloatTables
import path.ArcToNode
import path.CloseNode
import path.CurveToNode
import path.HorizontalToNode
import path.LineToNode
import path.MoveToNode
import path.QuadToNode
import path.ReflectiveCurveToNode
import path.ReflectiveQuadToNode
import path.RelativeArcToNode
import path.RelativeCurveToNode
import path.RelativeHorizontalToNode
import path.RelativeLineToNode
import path.RelativeMoveToNode
import path.RelativeQuadToNode
import path.RelativeReflectiveCurveToNode
import path.RelativeReflectiveQuadToNode
import path.RelativeVerticalToNode
import path.VerticalToNode
import processing.DefaultSurfaceProcessor
import processing.ProcessingSurface
import quirks.PrimaryQuirk
import quirks.QuirkRegistry
import quirks.SecondaryQuirk
import strings.StringBuilders
import tasks.DispatchRunnable
import tasks.KindedValue
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerLegacy
import viewcompat.MenuListener
import work.WorkData

/**
 * Multi-purpose holder whose behaviour is selected by [kind]; [target] holds the wrapped object.
 */
class ObjectWrapper : k2_2, PresenterCallback, c1_2, MenuCallback, ResultCallback, ConfigProvider, CompleterResolver, FontStyleExtractor {
    /**
     * Selects what the constructors store in target and which branch onFailure and onSuccess take.
     * Codes used here include 8, 9, 10, 11–14, 17, 18, 22, 23, 27 and 29. Any code without its own
     * branch falls to the tap-to-focus branch.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because parsePathData swaps in a larger array when the argument buffer fills.
     * Callers holding the old array must re-read it afterwards.
     */
    @JvmField
    var target: Any?

    constructor(target: TargetSource?) {
        this.kind = 23
        this.target = target
    }

    /**
     * Stores the target unchanged, with no check that it matches kind. A mismatch only shows up
     * later as a ClassCastException in whichever method casts it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind

        // Only kinds 11, 12, 13, 14 and 22 build their own target. Every other kind gets
        // DefaultTarget.VALUE.
        target = when (kind) {
            11 -> {
                QuirkRegistry.get(PrimaryQuirk::class.java)
            }

            12 -> {
                QuirkRegistry.get(SecondaryQuirk::class.java)
            }

            13 -> {
                MutableConfig.create()
            }

            14 -> {
                LinkedHashSet<Any?>()
            }

            22 -> {
                // Starts at 64 slots. parsePathData doubles it on demand, so a wrapper made with
                // kind 22 is the one to pass to that parser.
                FloatArray(64)
            }

            else -> {
                DefaultTarget.VALUE
            }
        }
    }

    companion object {
        @JvmStatic
        fun ofListener(source: DeferredSource): ObjectWrapper {
            // Kind 13 makes target a fresh MutableConfig, which getBuilder and buildSnapshot later
            // read. The listener receives this same wrapper, so it can fill the config once the
            // source is ready.
            val wrapper = ObjectWrapper(13)
            source.addListener(TaskRunnable(1, wrapper, source))
            return wrapper
        }

        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsAccessor): ObjectWrapper {
            // Returns a kind-10 wrapper only on API 33 or higher when the characteristics report
            // dynamic range profiles. Otherwise, including when the key is absent, it returns
            // DynamicRangeDefaults.FALLBACK.
            val sdkInt = Build.VERSION.SDK_INT
            var result: ObjectWrapper? = null
            if (sdkInt >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", sdkInt >= 33)
                    result = ObjectWrapper(ProfilesBackedRanges(profiles), 10)
                }
            }
            return result ?: DynamicRangeDefaults.FALLBACK
        }

        /**
         * Parses SVG path data into path nodes, using the float array held by [wrapper] as argument buffer.
         */
        @JvmStatic
        fun parsePathData(wrapper: ObjectWrapper, s: String): ArrayList<Any> {
            // Every character at or below a space is trimmed from both ends, so blank or
            // whitespace-only input returns an empty list.
            val list = ArrayList<Any>()
            var end = s.length
            var index = 0
            while (index < end && s[index] <= ' ') {
                index++
            }
            while (end > index) {
                if (s[end - 1] > ' ') {
                    break
                }
                end--
            }

            // Holds how many arguments the current command parsed. It is reset for every command
            // except z/Z, which ignores it.
            var count = 0
            while (index < end) {
                var command = '\u0000'
                var next = index
                // Advance to the next command letter; 'e' belongs to numbers
                while (true) {
                    next = index + 1
                    command = s[index]
                    val lower = command.code or 0x20
                    // Code or 0x20 folds ASCII upper case to lower. The product is non-positive
                    // only for a through z, and 101 ('e') is excluded so exponents are not taken
                    // as commands. Every other letter ends the scan, and appendSegment rejects the
                    // ones it does not know.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Reaching the end without a letter leaves the null char, so trailing
                    // non-letters add no node.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    if ((command.code or 0x20) != 122) {
                        count = 0
                        while (true) {
                            while (next < end && s[next] <= ' ') {
                                next++
                            }
                            // Whitespace before a number is skipped here, and commas after it are
                            // skipped below. For "M10,20 L30 40" the M command collects 10 and 20
                            // and stops at 'L'. There parseNumber returns NaN without moving, so
                            // the outer loop resumes on the 'L'.
                            val parseDataPair = parseNumber(s, next, end)

                            next = (parseDataPair ushr 32).toInt()
                            val floatValue: Float = Float.fromBits((parseDataPair and 0xffffffffL).toInt())
                            if (!floatValue.isNaN()) {
                                // The buffer is re-read from target on each pass because a
                                // previous pass may have replaced it with a larger array.
                                val args = wrapper.target as FloatArray
                                val newCount = count + 1
                                args[count] = floatValue
                                // Grows as soon as the last slot is filled, so the next write
                                // always fits. The 64th value written to index 63 makes newCount
                                // 64, and the array becomes 128 long with all 64 old values
                                // copied.
                                if (newCount >= args.size) {
                                    val grown = FloatArray(newCount * 2)
                                    wrapper.target = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                                count = newCount
                            }
                            while (next < end && s[next] == ',') {
                                next++
                            }
                            // A NaN means the next character does not start a number. The
                            // command's arguments end there, and next is left at that character.
                            if (next >= end || floatValue.isNaN()) {
                                break
                            }
                        }
                    }
                    // Passes the same buffer plus count. Arguments beyond the last complete group
                    // for the command are ignored there.
                    appendSegment(list, wrapper.target as FloatArray, count, command)
                }
                index = next
            }
            return list
        }

        /**
         * Parses one number starting at [start]. The result holds the index after the number in the
         * upper 32 bits and the raw float bits in the lower 32 bits; NaN means no number was found.
         */
        private fun parseNumber(s: String, start: Int, end: Int): Long {
            // Only a leading '-' is taken as a sign. A '+' or any other non-digit, non-dot
            // character gives NaN at start, because no digits are counted.
            if (start == end) {
                return pack(start, Float.NaN)
            }
            var ch = s[start]
            val negative = ch == '-'
            val digitsStart: Int
            if (negative) {
                digitsStart = start + 1
                if (digitsStart == end) {
                    return pack(digitsStart, Float.NaN)
                }
                ch = s[digitsStart]
                // A lone '-' or '-' followed by neither a digit nor '.' yields NaN at the position
                // after the minus.
                if (ch - '0' !in 0..9 && ch != '.') {
                    return pack(digitsStart, Float.NaN)
                }
            } else {
                digitsStart = start
            }
            val fullLength = s.length
            var pos = digitsStart
            var mantissa = 0L
            // Integer digits accumulate into mantissa and digitCount counts them. Digits beyond 19
            // may wrap the Long; that case is rebuilt further down.
            while (pos != end) {
                val digit = ch - '0'
                if (digit !in 0..9) {
                    break
                }
                mantissa = mantissa * 10L + digit
                pos++
                ch = if (pos < fullLength) s[pos] else '\u0000'
            }
            var digitCount = pos - digitsStart
            val integerEnd = pos
            val fractionStart: Int
            var exponent: Int
            var next: Char
            // With a '.', fraction digits are appended to the same mantissa. exponent becomes
            // minus the number of fraction digits, and digitCount grows by that many. For "1.25",
            // mantissa is 125, exponent is -2 and digitCount is 3.
            if (pos != end && ch == '.') {
                fractionStart = pos + 1
                var index = fractionStart
                // Consume four fraction digits at a time while enough characters remain
                while (end - index >= 4) {
                    val word = s[index].code.toLong() or
                            (s[index + 1].code.toLong() shl 16) or
                            (s[index + 2].code.toLong() shl 32) or
                            (s[index + 3].code.toLong() shl 48)
                    val offset = word - 13511005043687472L
                    val chunk = if ((((word + 19703549022044230L) or offset) and 0x7f007f007f007fL.inv()) != 0L) {
                        -1
                    } else {
                        ((offset * 281475406208040961L) ushr 48).toInt()
                    }
                    // A rejected chunk ends the four-at-a-time loop, and the remaining fraction
                    // digits are taken one by one below.
                    if (chunk < 0) {
                        break
                    }
                    mantissa = mantissa * 10000L + chunk
                    index += 4
                }
                next = if (index < fullLength) s[index] else '\u0000'
                while (index != end) {
                    val digit = next - '0'
                    if (digit !in 0..9) {
                        break
                    }
                    mantissa = mantissa * 10L + digit
                    index++
                    next = if (index < fullLength) s[index] else '\u0000'
                }
                exponent = fractionStart - index
                digitCount -= exponent
                pos = index
            } else {
                next = ch
                fractionStart = pos
                exponent = 0
            }
            // No digits on either side of the point ("." or "-.") is not a number.
            if (digitCount == 0) {
                return pack(pos, Float.NaN)
            }

            val numberEnd: Int
            val exponentValue: Int
            // Code or 0x20 equal to 101 matches 'e' or 'E'. An optional sign and decimal digits
            // follow, and they are added to the fraction-derived exponent.
            if ((next.code or 0x20) == 101) {
                var index = pos + 1
                val sign = if (index < fullLength) s[index] else '\u0000'
                val negativeExponent = sign == '-'
                if (negativeExponent || sign == '+') {
                    index++
                }
                var code = s[index].code
                var value = 0
                while (index != end) {
                    code -= 48
                    if (code !in 0..9) {
                        break
                    }
                    // Accumulation stops once the value reaches 1024 while the remaining digits
                    // are still consumed. The exponent therefore stays small enough to never
                    // overflow an Int.
                    if (value < 1024) {
                        value = value * 10 + code
                    }
                    index++
                    code = if (index < fullLength) s[index].code else 0
                }
                if (negativeExponent) {
                    value = -value
                }
                exponent += value
                numberEnd = index
                exponentValue = value
            } else {
                numberEnd = pos
                exponentValue = 0
            }

            // More than 19 significant digits: rebuild the mantissa from the leading digits only
            var truncated = false
            if (digitCount > 19) {
                // Leading zeros and dots are not significant, so they are removed from digitCount
                // before deciding whether truncation is really needed.
                var leading = s[digitsStart]
                var index = digitsStart
                while (numberEnd != end && (leading == '0' || leading == '.')) {
                    if (leading == '0') {
                        digitCount--
                    }
                    index++
                    leading = if (index < fullLength) s[index] else '\u0000'
                }
                // Rebuilds the mantissa from the integer digits, then the fraction digits,
                // stopping once it reaches 10^18. exponent is set to the number of dropped integer
                // digits, or minus the number of kept fraction digits, plus the explicit exponent.
                if (digitCount > 19) {
                    var digitChar = s[digitsStart]
                    var integerIndex = digitsStart
                    mantissa = 0L
                    while (integerIndex != integerEnd &&
                        java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                    ) {
                        mantissa = mantissa * 10L + (digitChar - '0')
                        integerIndex++
                        digitChar = if (integerIndex < fullLength) s[integerIndex] else '\u0000'
                    }
                    if (java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) >= 0) {
                        exponent = integerEnd - integerIndex + exponentValue
                    } else {
                        var fractionChar = s[fractionStart]
                        var fractionIndex = fractionStart
                        while (fractionIndex != pos &&
                            java.lang.Long.compareUnsigned(mantissa, 1000000000000000000L) < 0
                        ) {
                            mantissa = mantissa * 10L + (fractionChar - '0')
                            fractionIndex++
                            fractionChar = if (fractionIndex < fullLength) s[fractionIndex] else '\u0000'
                        }
                        exponent = fractionStart - fractionIndex + exponentValue
                    }
                    truncated = true
                }
            }

            // This is the fast path for small exact cases. The mantissa is converted to Float and
            // multiplied or divided by a table power of ten. For "-1.5e2", mantissa 15 and
            // exponent -1+2=1 give 15×10=150, which becomes -150.
            if (exponent in -10..10 && !truncated && java.lang.Long.compareUnsigned(mantissa, 16777216L) <= 0) {
                var value = mantissa.toFloat()
                val powers = FloatTables.powersOfTen
                value = if (exponent < 0) value / powers[-exponent] else value * powers[exponent]
                if (negative) {
                    value = -value
                }
                return pack(numberEnd, value)
            }
            // A zero mantissa keeps its sign, so "-0.000" returns -0.0f.
            if (mantissa == 0L) {
                return pack(numberEnd, if (negative) -0.0f else 0.0f)
            }
            if (exponent in -126..127) {
                val powerMantissa = FloatTables.powerMantissas[exponent + 325]
                // The mantissa is shifted left until its top bit is set, then multiplied by the
                // table entry for this exponent. The upper 64 bits of the 128-bit product are
                // built from 32-bit halves.
                val shift = java.lang.Long.numberOfLeadingZeros(mantissa)
                val normalized = mantissa shl shift
                val lowNormalized = normalized and 0xffffffffL
                val highNormalized = normalized ushr 32
                val lowPower = powerMantissa and 0xffffffffL
                val highPower = powerMantissa ushr 32
                val cross = highPower * lowNormalized
                val product = highNormalized * highPower +
                        ((highNormalized * lowPower + ((lowNormalized * lowPower) ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                        (cross ushr 32)
                val upperBit = (product ushr 63).toInt()
                val shifted = product ushr (upperBit + 9)
                var leadingZeros = shift + (upperBit xor 1)
                val lowBits = product and 0x1ffL
                // Products whose low nine bits are all ones, or all zeros while the two lowest
                // bits of shifted are 01, skip this path and use the string fallback at the end.
                if (lowBits != 511L && (lowBits != 0L || (3L and shifted) != 1L)) {
                    var significand = (shifted + 1L) ushr 1
                    // If rounding carries the significand to 9007199254740992, it is reset to
                    // 4503599627370496 and leadingZeros is decreased so the exponent rises by one.
                    if (significand >= 9007199254740992L) {
                        leadingZeros--
                        significand = 4503599627370496L
                    }
                    val fraction = 0x10000000000000L.inv() and significand
                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - leadingZeros
                    // Only biased exponents from 1 to 2046 are assembled directly into Double
                    // bits, with the sign in the top bit. Anything else falls through to the
                    // string fallback.
                    if (biasedExponent in 1L..2046L) {
                        val value = Double.fromBits(
                            (biasedExponent shl 52) or fraction or (if (negative) Long.MIN_VALUE else 0L)
                        ).toFloat()
                        return pack(numberEnd, value)
                    }
                }
            }
            // This is the fallback for every case the paths above do not settle. The substring
            // starts at start, so it includes any minus sign and the exponent part.
            return pack(numberEnd, s.substring(start, numberEnd).toFloat())
        }

        /**
         * The index goes in the upper 32 bits and the raw float bits in the lower 32 bits. pack(5,
         * 1.0f) is (5 shl 32) or 0x3F800000, and callers recover both with ushr 32 and a mask.
         */
        private fun pack(index: Int, value: Float): Long {
            return (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Each case consumes z arguments in fixed-size groups of 1, 2, 4, 6 or 7 and adds one node
         * per complete group. A leftover partial group is dropped, and z=0 adds nothing for every
         * command except z/Z. Letters with no case here throw IllegalArgumentException.
         */
        private fun appendSegment(list: ArrayList<Any>, fArr: FloatArray, z: Int, c: Char) {
            when (c) {
                'z', 'Z' -> list.add(CloseNode.INSTANCE)

                'm' -> {
                    // Only the first pair of m/M is a move. Each further pair becomes a line of
                    // the same relative or absolute kind, so "M0 0 5 5" gives MoveToNode(0,0) then
                    // LineToNode(5,5).
                    val last = z - 2
                    if (last >= 0) {
                        list.add(RelativeMoveToNode(fArr[0], fArr[1]))
                        for (i in 2..last step 2) {
                            list.add(RelativeLineToNode(fArr[i], fArr[i + 1]))
                        }
                    }
                }

                'M' -> {
                    val last = z - 2
                    if (last >= 0) {
                        list.add(MoveToNode(fArr[0], fArr[1]))
                        for (i in 2..last step 2) {
                            list.add(LineToNode(fArr[i], fArr[i + 1]))
                        }
                    }
                }

                'l' -> for (i in 0..z - 2 step 2) {
                    list.add(RelativeLineToNode(fArr[i], fArr[i + 1]))
                }

                'L' -> for (i in 0..z - 2 step 2) {
                    list.add(LineToNode(fArr[i], fArr[i + 1]))
                }

                'h' -> for (i in 0..z - 1) {
                    list.add(RelativeHorizontalToNode(fArr[i]))
                }

                'H' -> for (i in 0..z - 1) {
                    list.add(HorizontalToNode(fArr[i]))
                }

                'v' -> for (i in 0..z - 1) {
                    list.add(RelativeVerticalToNode(fArr[i]))
                }

                'V' -> for (i in 0..z - 1) {
                    list.add(VerticalToNode(fArr[i]))
                }

                'c' -> for (i in 0..z - 6 step 6) {
                    list.add(
                        RelativeCurveToNode(
                            fArr[i], fArr[i + 1], fArr[i + 2],
                            fArr[i + 3], fArr[i + 4], fArr[i + 5]
                        )
                    )
                }

                'C' -> for (i in 0..z - 6 step 6) {
                    list.add(
                        CurveToNode(
                            fArr[i], fArr[i + 1], fArr[i + 2],
                            fArr[i + 3], fArr[i + 4], fArr[i + 5]
                        )
                    )
                }

                's' -> for (i in 0..z - 4 step 4) {
                    list.add(RelativeReflectiveCurveToNode(fArr[i], fArr[i + 1], fArr[i + 2], fArr[i + 3]))
                }

                'S' -> for (i in 0..z - 4 step 4) {
                    list.add(ReflectiveCurveToNode(fArr[i], fArr[i + 1], fArr[i + 2], fArr[i + 3]))
                }

                'q' -> for (i in 0..z - 4 step 4) {
                    list.add(RelativeQuadToNode(fArr[i], fArr[i + 1], fArr[i + 2], fArr[i + 3]))
                }

                'Q' -> for (i in 0..z - 4 step 4) {
                    list.add(QuadToNode(fArr[i], fArr[i + 1], fArr[i + 2], fArr[i + 3]))
                }

                't' -> for (i in 0..z - 2 step 2) {
                    list.add(RelativeReflectiveQuadToNode(fArr[i], fArr[i + 1]))
                }

                'T' -> for (i in 0..z - 2 step 2) {
                    list.add(ReflectiveQuadToNode(fArr[i], fArr[i + 1]))
                }

                'a' -> for (i in 0..z - 7 step 7) {
                    // The fourth and fifth arguments of each arc group are flags: any value not
                    // comparing equal to 0f becomes true.
                    list.add(
                        RelativeArcToNode(
                            fArr[i],
                            fArr[i + 1],
                            fArr[i + 2],
                            fArr[i + 3].compareTo(0f) != 0,
                            fArr[i + 4].compareTo(0f) != 0,
                            fArr[i + 5],
                            fArr[i + 6]
                        )
                    )
                }

                'A' -> for (i in 0..z - 7 step 7) {
                    list.add(
                        ArcToNode(
                            fArr[i],
                            fArr[i + 1],
                            fArr[i + 2],
                            fArr[i + 3].compareTo(0f) != 0,
                            fArr[i + 4].compareTo(0f) != 0,
                            fArr[i + 5],
                            fArr[i + 6]
                        )
                    )
                }

                else -> throw IllegalArgumentException("Unknown command for: $c")
            }
        }
    }

    override fun a(value: Int) {

    }

    /**
     * Kind 27: stores the insets controller built for API 30 or higher, or the legacy one below
     * that.
     */
    constructor(view: View) {
        this.kind = 27
        val decorInsetsControllerCompat =
            if (Build.VERSION.SDK_INT >= 30) InsetsControllerApi30(view) else InsetsControllerLegacy(
                view
            )
        this.target = decorInsetsControllerCompat
    }

    constructor(uri: Uri?, title: ClipDescription?, label: Uri?) {
        this.kind = 29
        // Kind 29: API 25 or higher wraps the three values in ContentInfoApi25, while older
        // versions use ContentInfoFallback.
        this.target =
            if (Build.VERSION.SDK_INT >= 25) { ContentInfoApi25(uri, title, label) } else { ContentInfoFallback(uri, title, label, 17, 0) }
    }

    /**
     * Valid only when target is a MutableConfig, as with kind 13 or ofListener.
     */
    override fun getBuilder(): MutableConfig {
        return this.target as MutableConfig
    }

    /**
     * Fills map in place: each key's list gets one WorkData per WorkProgress row with that
     * work_spec_id. Keys are bound in iteration order at 1-based positions, a null key is bound as
     * SQL NULL, and an empty map returns before any query.
     */
    fun queryProgressByIds(map: IndexedMap<String?, ArrayList<Any?>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are queried in batches of at most 999 ids
        if (map.count > 999) {
            // Each batch is handled by a recursive call with at most 999 entries, so it takes the
            // single-query path. For 2500 keys the calls get 999, 999 and 502 entries.
            var batch = IndexedMap<String?, ArrayList<Any?>>(999)
            val count = map.count
            var index = 0
            var batchSize = 0
            while (index < count) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    queryProgressByIds(batch)
                    batch = IndexedMap(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                queryProgressByIds(batch)
            }
            return
        }

        val sb = StringBuilders.startWith("SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (")
        val placeholderCount = map.count
        androidx.camera.extensions.internal.sessionprocessor.d_2.f(placeholderCount, sb)
        // The statement has one bind argument per map entry, filled by the loop below.
        val query = SqlQuery.acquire(placeholderCount + 0, sb.append(")").toString())
        var argIndex = 1
        for (key in keys) {
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor = DbQueries.query(this.target as Database, query, false)
        try {
            // A cursor without the work_spec_id column leaves map untouched. The finally block
            // still closes the cursor on this early return.
            val columnIndex: Int = CursorColumns.indexOf(cursor, "work_spec_id")
            if (columnIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // Rows whose id is not a map key are skipped. Column 0 is the progress blob, and a
                // NULL blob is passed to WorkData.fromBytes as null.
                val values = map[cursor.getString(columnIndex)]
                if (values != null) {
                    values.add(WorkData.fromBytes(if (cursor.isNull(0)) null else cursor.getBlob(0)))
                }
            }
        } finally {
            cursor.close()
        }
    }

    override fun e(value: Int) {

    }

    /**
     * Same batching, binding and cursor handling as queryProgressByIds, but it reads the WorkTag
     * table.
     */
    fun queryTagsByIds(map: IndexedMap<String?, ArrayList<Any?>>) {
        val keys = map.keys
        if (keys.isEmpty()) {
            return
        }
        // Large key sets are queried in batches of at most 999 ids
        if (map.count > 999) {
            var batch = IndexedMap<String?, ArrayList<Any?>>(999)
            val count = map.count
            var index = 0
            var batchSize = 0
            while (index < count) {
                batch.put(map.keyAt(index), map.valueAt(index))
                index++
                batchSize++
                if (batchSize == 999) {
                    queryTagsByIds(batch)
                    batch = IndexedMap(999)
                    batchSize = 0
                }
            }
            if (batchSize > 0) {
                queryTagsByIds(batch)
            }
            return
        }

        val sb = StringBuilders.startWith("SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (")
        val placeholderCount = map.count
        androidx.camera.extensions.internal.sessionprocessor.d_2.f(placeholderCount, sb)
        val query = SqlQuery.acquire(placeholderCount + 0, sb.append(")").toString())
        var argIndex = 1
        for (key in keys) {
            if (key == null) {
                query.bindNull(argIndex)
            } else {
                query.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor = DbQueries.query(this.target as Database, query, false)
        try {
            val columnIndex: Int = CursorColumns.indexOf(cursor, "work_spec_id")
            if (columnIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val values = map[cursor.getString(columnIndex)]
                if (values != null) {
                    // Column 0 is the tag; a NULL tag is added to the list as null rather than
                    // skipped.
                    values.add(if (cursor.isNull(0)) null else cursor.getString(0))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Takes an immutable copy of the kind-13 builder and wraps it with kind 10.
     */
    fun buildSnapshot(): KindedValue {
        return KindedValue(ImmutableConfig.from(this.target as MutableConfig), 10)
    }

    override fun pendingToString(completer: ResultCompleter?): Any {
        // A completer may be stored only once. The state check requires the slot to still be empty
        // before this call fills it.
        Checks.checkState("The result can only set once!", (this.target as ListFutureState).completer == null)
        (this.target as ListFutureState).completer = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * Runs when the pointer enters an item of a shown menu. It clears every pending hover
     * callback, finds the menu in popup.shownMenus, and does nothing if the menu is not shown.
     */
    override fun f(menu: MenuModel?, item: MenuEntry?) {
        val popup = this.target as CascadingPopup
        popup.hoverHandler.removeCallbacksAndMessages(null)
        val size = popup.shownMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (popup.shownMenus[index] as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }

        // The menu after the hovered one, or null when it is the last, goes to the open task,
        // which is scheduled 200 ms later with menu as its token. d removes callbacks by that
        // token, so it can cancel this task for that menu before it runs.
        index++
        val nextMenu = if (index < popup.shownMenus.size) popup.shownMenus[index] as ShownMenu else null
        val openTask = HoverOpenRunnable(this, nextMenu, item, menu, 0)
        val openAt = SystemClock.uptimeMillis() + 200L
        popup.hoverHandler.postAtTime(openTask, menu, openAt)
    }

    override fun onCloseMenu(menu: MenuModel?, closingAll: Boolean) {
        // Closing a submenu closes its whole tree from the root with false. The event is then
        // forwarded to the presenter's e callback, if one is set.
        if (menu is SubMenuModel) {
            menu.findRootMenu().close(false)
        }
        val callback: PresenterCallback? = (this.target as m_2).e
        callback?.onCloseMenu(menu, closingAll)
    }

    override fun d(menu: MenuModel?, item: MenuItem?) {
        (this.target as CascadingPopup).hoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onSubMenuSelected(menu: MenuModel?): Boolean {
        val presenter = this.target as m_2
        // The presenter's own c menu is never forwarded and returns false. Other menus go to the e
        // callback, and the result is false when there is none.
        if (menu === presenter.c) {
            return false
        }
        val callback: PresenterCallback? = (this.target as m_2).e
        return callback?.onSubMenuSelected(menu) ?: false
    }

    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuModel?) {
        val toolbar = this.target as Toolbar
        val presenter = toolbar.a_2.D0

        // Listeners are notified only when the toolbar has no D0 presenter or its g() returns
        // false. Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
        // meanwhile do not break the loop.
        if (!(presenter != null && presenter.g())) {
            for (listener in toolbar.Q0.b as CopyOnWriteArrayList<MenuListener>) {
                (listener as s0_2).a.s(menu)
            }
        }
    }

    fun consumePendingValue() {
        val holder = this.target as PendingValueHolder
        // Taking and clearing the pending value happens under the pendingValue lock, so two calls
        // cannot both see the same value. A second call with no new value finds null and does
        // nothing.
        synchronized(holder.pendingValue) {
            // The value is applied only when it differs from the current one. If 5 is pending and
            // 5 is current, it is just cleared.
            val pending = holder.pendingValue.getAndSet(null) as Int?
            if (pending != null && pending != holder.currentValue()) {
                holder.applyPendingValue()
            }
        }
    }

    /**
     * Returns the FontFileInfo weight; any other tag type throws ClassCastException.
     */
    override fun getSpanStart(tag: Any?): Int {
        return (tag as FontFileInfo).weight
    }

    /**
     * Returns the FontFileInfo italic flag under this method name.
     */
    override fun getSpanEnd(tag: Any?): Boolean {
        return (tag as FontFileInfo).italic
    }

    override fun onFailure(th: Throwable?) {
        // kind selects the failure handling. Kind 8 is a SessionController, 9 a ClosingSession and
        // 17 a surface node. Every other kind is treated as a TapFocusOwner.
        when (kind) {
            8 -> {
                val controller = target as SessionController
                // The opener is stopped on every failure. Only states with ordinal 3, 5 or 6, and
                // only a failure that is not a CancellationException, lead to the l_2.U call and
                // controller.release().
                synchronized(controller.lock) {
                    (controller.opener.delegate as StoppableOpener).stop()
                    val stateOrdinal = SessionStates.ordinalOf(controller.state)
                    if ((stateOrdinal == 3 || stateOrdinal == 5 || stateOrdinal == 6) && th !is CancellationException) {
                        l_2.U(
                            "CaptureSession",
                            "Opening session with fail " + SessionStates.nameOf(controller.state),
                            th
                        )
                        controller.release()
                    }
                }
            }

            // The session finishes closing before the registry hears of it. It is then removed
            // from closingSessions under the registry lock, and that order holds whether or not
            // the close failed.
            9 -> {
                (target as ClosingSession).finishClose()
                val session = target as ClosingSession
                val registry = session.registry
                registry.onSessionFinished(session)
                synchronized(registry.lock) {
                    (registry.closingSessions as MutableSet<Any?>).remove(session)
                }
            }

            // Only passes the throwable to l_2.U; no state changes.
            17 -> {
                l_2.U("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th)
            }

            18 -> {
                Checks.checkState("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }

            else -> {
                // A cancellation caused by a newer focus action leaves focusState unchanged. Any
                // other failure sets it to 4.
                if (th is ActionCanceledException) {
                    l_2.m("CameraController", "Tap-to-focus is canceled by new action.")
                } else {
                    l_2.n("CameraController", "Tap to focus failed.", th)
                    (target as TapFocusOwner).focusState.update(4)
                }
            }
        }
    }

    /**
     * Kinds 8 and 9 do nothing on success; their work happens only on failure.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> {
            }

            9 -> {
            }

            17 -> {
                val surface = result as SurfaceResult
                val processor = (target as ProcessorRef).processor as DefaultSurfaceProcessor
                // A surface that arrives after the processor was released is closed at once rather
                // than handed to the processor.
                if (processor.released.get()) {
                    (surface as ProcessingSurface).close()
                } else {
                    processor.execute(DispatchRunnable(27, processor, surface), androidx.activity.d_2(surface, 15))
                }
            }

            18 -> {
                l_2.m("Recorder", "Encodings end successfully.")
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }

            else -> {
                // A null result leaves focusState as it was. Otherwise it becomes 2 when focusing
                // succeeded and 3 when it did not.
                val tapResult = result as FocusResult?
                if (tapResult != null) {
                    val successful = tapResult.successful
                    l_2.m("CameraController", "Tap to focus onSuccess: $successful")
                    (target as TapFocusOwner).focusState.update(if (successful) 2 else 3)
                }
            }
        }
    }
}
