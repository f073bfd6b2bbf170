/*
 * Combines an abstract base, which implements q0_2 with empty b and c, with a companion of static
 * helpers that share no state with each other or with instances. Instance code turns font sources
 * into Typeface objects. findBestFont scores candidate fonts against a style bitmask, while the
 * stream and resource paths copy bytes into a temporary file, load it, and delete the file in a
 * finally block. createFontFromBuffer checks its buffer's layout before handing it to the abstract
 * createFromByteBuffer. The helpers cover checked integer math, ASCII case handling, piecewise
 * float mapping with wrap-around, channel rows for a content provider, media type parsing and
 * one-way binder calls.
 */
package app.tv.compat

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.transition.Scene
import android.transition.Transition
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.leanback.widget.q3_2
import androidx.leanback.widget.r3_2
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import q0.q0_2
import w1.m0_2
import x7.z_2

abstract class TypefaceCompatBase
: q0_2 
{
    // Instances keep no fields, and the flags argument of the second constructor is not read.
    constructor()
    {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(flags: Int)

    companion object 
    {
        const val NO_FLAGS: Int = 0

        // Bundle.getBundle yields null both when the key is absent and when its value is not a
        // Bundle, so either case ends in an IllegalArgumentException naming the key instead of a
        // null result.
        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.")

        @JvmStatic
        fun createRtpSource(port: Int): b2.o_2 {
            val formattedUrl: String = java.lang.String.format(java.util.Locale.US, "rtp://0.0.0.0:%d", port)!!
            return b2.o_2(android.net.Uri.parse(formattedUrl)!!)
        }
        
        /** Returns the boxed wrapper class for a primitive class, or the class itself otherwise. */
        @JvmStatic
        fun <T: Any> getWrapperClass(clazz: KClass<T>): Class<*> {
            // Primitive classes are matched by their Java name. Int::class, whose java class is
            // the primitive int, maps to java.lang.Integer, while every non-primitive class,
            // including already boxed ones, falls through unchanged.
            val javaClass = clazz.java
            if (javaClass.isPrimitive) 
            {
                when (javaClass.name) 
                {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            return javaClass
        }
        
        @JvmStatic
        fun <T: Any> getJavaClass(clazz: KClass<T>): Class<T> = clazz.java

        /** Hashes a long the same way as `Long.hashCode`. */
        @JvmStatic
        fun hashLong(value: Long): Int
        {
            // Folding the high 32 bits into the low ones before truncating makes both halves
            // count: 1L shl 32 gives 1, whereas a plain toInt would give 0.
            return (value xor (value ushr 32)).toInt()
        }

        /** Maps [progress] through the piecewise linear mapping given by [xValues] and [yValues], wrapping around at 1. */
        @JvmStatic
        fun linearMap(xValues: t.m_2, yValues: t.m_2, progress: Float): Float
        {
            // Only progress in 0..1 inclusive is accepted. NaN fails both comparisons and is
            // rejected too.
            if (!(0.0f <= progress && progress <= 1.0f)) 
            {
                throw IllegalArgumentException("Invalid progress: $progress")
            }
            // Each index starts a segment that ends at the next index, and the last index pairs
            // with index 0, so the points form a closed loop.
            for (index in untilRange(0, xValues.b)) 
            {
                val startX = xValues.b(index)
                val endX = xValues.b((index + 1) % xValues.b)
                // A segment whose end lies below its start is the wrap-around one. With x values
                // 0.2 and 0.8, index 1 runs from 0.8 to 0.2 and matches progress 0.9 or 0.1, while
                // index 0 matches 0.2 through 0.8.
                val inSegment = if (endX >= startX) startX <= progress && progress <= endX else progress >= startX || progress <= endX
                if (inSegment) 
                {
                    // The first matching segment wins, so a progress lying on a shared endpoint
                    // takes the earlier index.
                    val next = (index + 1) % xValues.b
                    val spanX = h1.p_2.d(xValues.b(next) - xValues.b(index), 1.0f)
                    // Widths below 0.001 would make the division unstable, so the midpoint
                    // fraction 0.5 is used instead. The result is the y value interpolated between
                    // the same two indexes.
                    val fraction = if (spanX < 0.001f) 0.5f else h1.p_2.d(progress - xValues.b(index), 1.0f) / spanX
                    return h1.p_2.d(h1.p_2.d(yValues.b(next) - yValues.b(index), 1.0f) * fraction + yValues.b(index), 1.0f)
                }
            }
            // Reached only when no segment contains progress, for example when xValues.b is 0, or
            // when there is a single point that differs from progress.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }

        // Kotlin % keeps the sign of the dividend, so negative remainders are shifted up by 65536.
        // For example, -1 gives 65535 and 70000 gives 4464, always within 0..65535.
        @JvmStatic
        fun toUnsigned16(i: Int): Int = if (i % 65536 >= 0) i % 65536 else 65536 + (i % 65536)

        /**
         * Converts this [IntRange] to a progression with the step value set to [step].
         */
        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression 
        {
            // Only the magnitude comes from step. The direction follows the receiver, so a
            // receiver with a negative step gets -step.
            if (step <= 0) 
            {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        /**
         * Returns the range from [start] up to but excluding [endExclusive].
         *
         * The range is empty when [endExclusive] is `Int.MIN_VALUE`.
         */
        @JvmStatic
        fun untilRange(start: Int, endExclusive: Int): IntRange = if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else (start..(endExclusive - 1))

        /** Throws the exception held by [result] if it is a failure. */
        @JvmStatic
        fun unwrapAndThrow(result: Any?) 
        {
            // Any other value, null included, returns normally.
            if (result is t8.c_2) 
            {
                throw result.m
            }
        }

        /**
         * Checks that every progress value is within 0..1 and that the values wrap around at most once.
         */
        @JvmStatic
        fun validateProgress(p: t.m_2)
        {
            // Range is checked in a full first pass, so every value is examined before any wrap
            // counting.
            var inRange = true
            for (index in 0 until p.b) 
            {
                val value = p.a[index]
                inRange = inRange && 0.0f <= value && value <= 1.0f
            }
            if (!inRange) 
            {
                throw IllegalArgumentException("FloatMapping - Progress outside of range: " + t.m_2.c(p, 31))
            }
            var wraps = 0
            // A wrap is a drop from one value to the next. The sequence 0.5, 0.9, 0.1, 0.3 has one
            // and passes, while 0.5, 0.1, 0.6, 0.2 has two and throws below. Equal neighbours do
            // not count.
            for (index in untilRange(1, p.b)) 
            {
                if (p.b(index) < p.b(index - 1)) 
                {
                    wraps++
                    if (wraps < 0) 
                    {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }
            if (wraps > 1) 
            {
                throw IllegalArgumentException("FloatMapping - Progress wraps more than once: " + t.m_2.c(p, 31))
            }
        }

        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int
        {
            // Summing as Long cannot overflow, so comparing the sum with its Int truncation
            // detects overflow. Int.MAX_VALUE plus 1 gives 2147483648, which truncates to
            // -2147483648 and throws.
            val sum = a.toLong() + b
            val result = sum.toInt()
            if (sum != result.toLong()) 
            {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun concatLongArrays(vararg ls: LongArray): LongArray
        {
            // Sizes are totalled as Long so that a sum past Int.MAX_VALUE stays exact. The check
            // below compares it with its Int truncation and passes the total for its message.
            var total = 0L
            for (array in ls) 
            {
                total += array.size.toLong()
            }
            val arr = total.toInt()
            com.bumptech.glide.d_2.j(total == arr.toLong(), "the total number of elements (%s) in the arrays must fit in an int", total)
            val result = LongArray(arr)
            // i is the write offset in result. Each array is copied whole right after the previous
            // one, so the order of ls is kept, empty arrays add nothing, and no arguments give an
            // empty array.
            var i = 0
            for (array in ls) 
            {
                System.arraycopy(array, 0, result, i, array.size)
                i += array.size
            }
            return result
        }

        /**
         * Converts ASCII uppercase characters to lowercase. Other characters are untouched.
         */
        @JvmStatic
        fun toAsciiLowercase(string: String): String 
        {
            // The first loop only scans. At the first uppercase letter the string is copied to a
            // char array and the inner loop converts from that index on. Without any uppercase
            // letter, the same instance is returned and nothing is allocated.
            var i = 0
            val length = string.length
            while (i < length) 
            {
                var char = string[i]
                if (char in 'A'..'Z') 
                {
                    val charArray = string.toCharArray()
                    while (i < length) 
                    {
                        char = charArray[i]
                        if (char in 'A'..'Z') 
                        {
                            // ASCII upper and lower letters differ only in bit 0x20, so XOR maps
                            // 'A' (0x41) to 'a' (0x61). Non-ASCII letters such as 'Ä' fall outside
                            // the range and stay as they are.
                            charArray[i] = (char.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return string
        }
        
        /**
         * Converts ASCII lowercase characters to uppercase. Other characters are untouched.
         */
        @JvmStatic
        fun toAsciiUpperCase(string: String): String 
        {
            var i = 0
            val length = string.length
            while (i < length) 
            {
                val char = string[i]
                // Mirrors the lowercase helper: nothing is allocated until the first lowercase
                // letter, and XOR with 0x20 then clears that bit, turning 'a' into 'A'.
                if (char in 'a'..'z') 
                {
                    val charArray = string.toCharArray()
                    while (i < length) 
                    {
                        val previous = charArray[i]
                        if (previous in 'a'..'z') 
                        {
                            charArray[i] = (previous.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(charArray)
                }
                i++
            }
            return string
        }
        
        // transition must be an android.transition.Transition at runtime, or the cast throws
        // ClassCastException. The listener is wrapped in a new h_2 on each call.
        @JvmStatic
        fun addTransitionListener(transition: Any, listener: com.bumptech.glide.c_2) 
        {
            (transition as Transition).addListener(androidx.leanback.transition.h_2(0, listener))
        }
        
        @JvmStatic
        fun toContentValues(array: LongSparseArray<*>, inputId: String?, packageName: String?): ArrayList<ContentValues> 
        {
            // Entries are visited by position and each value is fetched again through its key,
            // giving one ContentValues per entry in ascending key order. Every value must be an
            // x5.a_2 or the cast throws ClassCastException.
            val values = ArrayList<ContentValues>()
            for (i in 0 until array.size()) 
            {
                val channel = array.get(array.keyAt(i)) as x5.a_2
                val entry = ContentValues()
                // An id of -1 leaves the _id column out of the row entirely.
                if (channel.a != -1L) 
                {
                    entry.put("_id", channel.a)
                }
                // An empty or null package name or input id falls back to the matching argument,
                // which may itself be null.
                if (!TextUtils.isEmpty(channel.b)) 
                {
                    entry.put("package_name", channel.b)
                } 
                else 
                {
                    entry.put("package_name", packageName)
                }
                if (!TextUtils.isEmpty(channel.c)) 
                {
                    entry.put("input_id", channel.c)
                } 
                else 
                {
                    entry.put("input_id", inputId)
                }
                if (!TextUtils.isEmpty(channel.d)) 
                {
                    entry.put("type", channel.d)
                } 
                else 
                {
                    // An empty type defaults to TYPE_OTHER.
                    entry.put("type", "TYPE_OTHER")
                }
                if (!TextUtils.isEmpty(channel.e)) 
                {
                    entry.put("display_number", channel.e)
                } 
                else 
                {
                    // Optional text columns get an explicit null instead of being omitted, so when
                    // these values are used for an update, any stored value is cleared as well.
                    entry.putNull("display_number")
                }
                if (!TextUtils.isEmpty(channel.f)) 
                {
                    entry.put("display_name", channel.f)
                } 
                else 
                {
                    entry.putNull("display_name")
                }
                if (!TextUtils.isEmpty(channel.g)) 
                {
                    entry.put("description", channel.g)
                } 
                else 
                {
                    entry.putNull("description")
                }
                if (!TextUtils.isEmpty(channel.i)) 
                {
                    entry.put("video_format", channel.i)
                } 
                else 
                {
                    entry.putNull("video_format")
                }
                val providerData = channel.r
                // Null and zero-length provider data are both stored as null.
                if (providerData != null && providerData.isNotEmpty()) 
                {
                    entry.put("internal_provider_data", providerData)
                } 
                else 
                {
                    entry.putNull("internal_provider_data")
                }
                entry.put("original_network_id", channel.j)
                entry.put("transport_stream_id", channel.k)
                entry.put("service_id", channel.l)
                entry.put("network_affiliation", channel.s)
                // searchable is always 1, whatever the channel holds.
                entry.put("searchable", 1)
                entry.put("service_type", channel.t)
                // App link columns are written only from API 23 on. The color is copied as is,
                // while the four text columns follow the same empty-to-null rule.
                if (Build.VERSION.SDK_INT > 22) 
                {
                    entry.put("app_link_color", channel.n)
                    if (!TextUtils.isEmpty(channel.m)) 
                    {
                        entry.put("app_link_text", channel.m)
                    } 
                    else 
                    {
                        entry.putNull("app_link_text")
                    }
                    if (!TextUtils.isEmpty(channel.o)) 
                    {
                        entry.put("app_link_icon_uri", channel.o)
                    } 
                    else 
                    {
                        entry.putNull("app_link_icon_uri")
                    }
                    if (!TextUtils.isEmpty(channel.p)) 
                    {
                        entry.put("app_link_poster_art_uri", channel.p)
                    } 
                    else 
                    {
                        entry.putNull("app_link_poster_art_uri")
                    }
                    if (!TextUtils.isEmpty(channel.q)) 
                    {
                        entry.put("app_link_intent_uri", channel.q)
                    } 
                    else 
                    {
                        entry.putNull("app_link_intent_uri")
                    }
                }
                values.add(entry)
            }
            return values
        }
        
        @JvmStatic
        fun createScene(sceneRoot: ViewGroup, r: Runnable): Scene 
        {
            // The runnable becomes the scene's enter action, which the framework runs when the
            // scene is entered, for example through TransitionManager.go.
            return Scene(sceneRoot).apply {
                setEnterAction(r)
            }
        }
        
        /** Sends a one-way transaction with code 3006 to the binder of the given [controller]. */
        @JvmStatic
        fun sendMediaControllerCommand(controller: n4.j_2)
        {
            try 
            {
                // Only RemoteException is caught. A controller that is not an n4.i fails the cast
                // with ClassCastException.
                val binder = (controller as n4.i).b
                val data = Parcel.obtain()
                try 
                {
                    // The interface token must come first so the receiving stub can verify the
                    // descriptor. The int 0 that follows is the only payload.
                    data.writeInterfaceToken("androidx.media3.session.IMediaController")
                    data.writeInt(0)
                    // FLAG_ONEWAY returns without waiting for the call to finish, so no reply
                    // parcel is passed. The data parcel is recycled in finally whether transact
                    // succeeds or throws.
                    binder.transact(3006, data, null, android.os.IBinder.FLAG_ONEWAY)
                } 
                finally 
                {
                    data.recycle()
                }
            } 
            catch (e: android.os.RemoteException)
            {
                // ignore
            }
        }

        /**
        * Checks if two strings are equal, ignoring the case of ASCII letters.
        */
        @JvmStatic
        fun equalsIgnoreAsciiCase(a: String, b: String): Boolean 
        {
            val len = a.length
            // Identical references return true at once, and strings of different lengths are never
            // equal.
            if (a === b) 
            {
                return true
            } 
            else if (len == b.length) 
            {
                var i = 0
                while (i < len) 
                {
                    val sch = a[i]
                    val tch = b[i]
                    if (sch != tch) 
                    {
                        // Differing characters must be the same ASCII letter in another case
                        val folded = ((sch.code or 0x20) - 'a'.code).toChar()
                        if (folded >= '\u001a' || folded != ((tch.code or 0x20) - 'a'.code).toChar()) 
                        {
                            return false
                        }
                    }
                    i++
                }
                return true
            }
            return false
        }

        /** Parses this string as a media type of the form `type/subtype; name=value`. */
        @JvmStatic
        fun String.toMediaType(): r9.o_2 
        {
            // matchAt succeeds only when a match begins exactly at index 0, so any leading text
            // the pattern does not accept fails at once.
            val typeSubtypeMatch = r9.o_2.b.matchAt(this, 0)
                ?: throw IllegalArgumentException("No subtype found for: \"$this\"")
            // Type and subtype are lowercased with Locale.ROOT so the result does not vary with
            // the device locale. Parameter names and values keep their case.
            val type = typeSubtypeMatch.groupValues[1].lowercase(Locale.ROOT)
            val subtype = typeSubtypeMatch.groupValues[2].lowercase(Locale.ROOT)
    
            // Parse parameters, starting after the type/subtype pair
            val parameterNamesAndValues = ArrayList<String>()
            // s holds the index of the last character consumed, so each parameter match must start
            // right after the previous one.
            var s = typeSubtypeMatch.range.last
            while (true) 
            {
                val parameterStart = s + 1
                // Reaching the end of the input is the only normal exit. The whole input string is
                // passed along with the parsed parts.
                if (parameterStart >= this.length) 
                {
                    return r9.o_2(this, type, subtype, parameterNamesAndValues.toTypedArray())
                }
                val parameter = r9.o_2.c.matchAt(this, parameterStart)
                    ?: throw IllegalArgumentException("Parameter is not formatted correctly: \"${substring(parameterStart)}\" for: \"$this\"")
    
                // A match without a name group adds nothing, and parsing resumes after it.
                val name = parameter.groups[1]?.value
                if (name == null) 
                {
                    s = parameter.range.last
                    continue
                }
    
                // Group 2, or failing that group 3, supplies the value. Surrounding single quotes
                // are removed only when something lies between them, so '' is kept as two quote
                // characters.
                var token = parameter.groups[2]?.value
                if (token == null) 
                {
                    token = parameter.groups[3]!!.value
                } 
                else if (token.startsWith('\'') && token.endsWith('\'') && token.length > 2) 
                {
                    // Strip the surrounding single quotes
                    token = token.substring(1, token.length - 1)
                }
    
                // The list alternates name and value, as in [n1, v1, n2, v2], and becomes an array
                // when parsing ends.
                parameterNamesAndValues += name
                parameterNamesAndValues += token
    
                s = parameter.range.last
            }
        }

        /** Returns the emoji consistency set of the platform, or an empty set if it is unavailable or not made of int arrays. */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*>
        {
            try 
            {
                // Looked up by reflection, so a platform without this class or method lands in the
                // catch below. A null result yields the empty set.
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null)
                    ?: return Collections.EMPTY_SET
                val set = result as Set<*>
                for (item in set) 
                {
                    // A single element that is not an IntArray rejects the whole set rather than
                    // being filtered out.
                    if (item !is IntArray) 
                    {
                        return Collections.EMPTY_SET
                    }
                }
                return set
            } 
            catch (e: Throwable) 
            {
                // Any Throwable gives the empty set, including the ClassCastException raised when
                // the result is not a Set.
                return Collections.EMPTY_SET
            }
        }
        
        @JvmStatic
        fun applyElevation(view: View, elevation: Float, maxElevation: Float, corners: Int): q3_2
        {
            if (corners > 0)
            {
                b5.a_2.W(view, corners)
            } 
            else 
            {
                view.outlineProvider = r3_2.a
            }
            // The returned q3_2 records the view and both elevations. Only elevation is applied to
            // the view, as its z; maxElevation is just stored.
            val wrapper = q3_2().also { wrapper ->
                wrapper.a = view
                wrapper.b = elevation
                wrapper.c = maxElevation
            }
            view.z = elevation
            return wrapper
        }
    }

    open fun findBestFont(fonts: Array<n0.i>, i: Int): n0.i?
    {
        // Bit 0 of i selects the target weight, 400 when clear and 700 when set, and bit 1
        // requests italic.
        val targetWeight = (if (i and 1 == 0) 400 else 700)
        val desiredItalic = i and 2 != 0
        var bestMatch: n0.i? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts)
        {
            // Weight distance counts double and an italic mismatch adds 1, so weight dominates.
            // For i = 3 (700 italic), a 700 upright font scores 1 and beats a 600 italic one,
            // which scores 200.
            val score: Int = Math.abs(font.c - targetWeight) * 2 + (if (font.d == desiredItalic) 0 else 1)
            // The strict comparison keeps the earliest font on ties, and an empty array returns
            // null.
            if (bestMatch == null || bestScore > score)
            {
                bestMatch = font
                bestScore = score
            }
        }
        return bestMatch
    }

    // Calling this base version always throws IllegalStateException, so only overrides can return
    // a Typeface.
    open fun createFromFontInfoWithFallback(context: Context?, c: List<*>?, i: Int): Typeface?
    {
        // Implementation not available, requires API 29+
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontFamilyFilesResourceEntry(context: Context?, callback: h0.e_2?, resources: Resources?, i: Int): Typeface?

    open fun createFromInputStream(context: Context?, inputStream: InputStream?): Typeface?
    {
        // A null temporary file returns null before the stream is touched. After that point, the
        // file is deleted in finally on every path, after Typeface.createFromFile has read it on
        // success.
        val tmpFile = com.bumptech.glide.c_2.s(context) ?: return null
        try
        {
            // A false copy result returns null, and a RuntimeException from copying or loading is
            // also turned into null. Other exception types propagate.
            val copied = com.bumptech.glide.c_2.k(tmpFile, inputStream)
            return if (copied)
            {
                Typeface.createFromFile(tmpFile.path)
            } 
            else 
            {
                null
            }
        } 
        catch (e: RuntimeException)
        {
            return null
        } 
        finally 
        {
            tmpFile.delete()
        }
    }

    open fun createFromResourcesFontFile(context: Context?, resources: Resources?, id: Int, path: String?, i: Int): Typeface?
    {
        // Follows the same flow as createFromInputStream, with the resource id as the byte source.
        // The path and i arguments are not read.
        val tmpFile = com.bumptech.glide.c_2.s(context) ?: return null
        try
        {
            val copied = com.bumptech.glide.c_2.j(tmpFile, resources, id)
            return if (copied)
            {
                Typeface.createFromFile(tmpFile.path)
            } 
            else 
            {
                null
            }
        } 
        catch (e: RuntimeException)
        {
            return null
        } 
        finally 
        {
            tmpFile.delete()
        }
    }

    open fun createFontFromBuffer(buffer: m3.a_2): m0_2?
    {
        val data: ByteBuffer = buffer.q
        // The condition passed requires the buffer to sit at position 0 and be backed by an array
        // with offset 0, so buffer positions and array indexes coincide.
        z1.c_2.b(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return createFromByteBuffer(buffer, data)
    }

    // Both q0_2 callbacks, b here and c below, do nothing in this base.
    override fun b()
    {
        // do nothing
    }

    override fun c()
    {
        // do nothing
    }

    // The abstract members from here on carry no shared logic and are supplied by subclasses. Of
    // them, only createFromByteBuffer is called in this class, by createFontFromBuffer.
    abstract fun createFromFontFiles(context: Context?, fonts: Array<n0.i?>?, i: Int): Typeface?

    abstract fun createFromByteBuffer(buffer: m3.a_2?, byteBuffer: ByteBuffer?): m0_2?

    abstract fun isSwipeEnabled(): Boolean

    abstract fun setSwipeEnabled(enabled: Boolean)

    abstract fun setDraggable(draggable: Boolean)

    abstract fun isDraggable(y: Float): Boolean

    abstract fun setMaxLines(maxLines: Int)

    abstract fun getMaxLines(): Int

    abstract fun getMinLines(): Int

    abstract fun setTypefaceStyle(typeface: Typeface?, flag: Boolean)

    abstract fun applyViewOffset(view: View, offsetX: Float): Boolean

    abstract fun applyFrameOffset(frame: z_2, offsetX: Float, y: Float)

    abstract fun isWithinBounds(x: Float, y: Float): Boolean

    abstract fun getViewPosition(view: View): Int

    abstract fun getBehaviorState(parent: CoordinatorLayout): Int

    abstract fun isViewAttached(view: View): Boolean

    abstract fun getFontScale(textSize: Int): Float

    abstract fun getTextSize(): Int

    abstract fun getGravity(): Int
    
    abstract fun getLineHeight(): Int
    
    abstract fun setMargins(p: ViewGroup.MarginLayoutParams, right: Int, left: Int)
    
    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod
    
    abstract fun getMarginStart(p: ViewGroup.MarginLayoutParams): Int
    
    abstract fun applyInputFilters(currentFilters: Array<InputFilter>): Array<InputFilter>
}
