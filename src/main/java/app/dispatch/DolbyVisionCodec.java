/*
 * Builds a codec string from bytes of a ByteSource and joins items with a fixed string. It also
 * acts as a TextMatcher that stops when a text range equals that string. parseCodecString wraps
 * the string it builds in a new instance. appendJoined and join place the stored string between
 * items. matches compares ranges against it and sets a flag in the shared MatchState.
 */
package app.dispatch;

import android.text.TextUtils;

import bytes.ByteSource;

import j$.util.Objects;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class DolbyVisionCodec implements TextMatcher {
    public final String separator;

    /**
     * Rejects null with NullPointerException.
     */
    public DolbyVisionCodec(String str) {
        if (str != null) {
            this.separator = str;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Skips two bytes. The profile is the top seven bits of the next byte. bl is that byte's low
     * bit followed by the top five bits of the byte after it. For example, bytes 0x10 and 0x30
     * give profile 8 and bl 6, so "dvhe.08.06". Profile 10 with bl 12 gives "dav1.10.12". Any
     * profile other than 4, 5, 7, 8, 9 or 10 returns null.
     */
    public static DolbyVisionCodec parseCodecString(ByteSource source) {
        source.skipBytes(2);
        int firstByte = source.readUnsignedByte();
        int profileType = firstByte >> 1;
        int bl = (firstByte & 1) << 5;
        bl |= (source.readUnsignedByte() >> 3) & 0x1F;
        
        String codec;
        if (profileType == 4 || profileType == 5 || profileType == 7 || profileType == 8) {
            codec = "dvhe";
        } else if (profileType == 9) {
            codec = "dvav";
        } else if (profileType == 10) {
            codec = "dav1";
        } else {
            return null;
        }
        
        codec = codec + (profileType < 10 ? ".0" : ".");
        codec = codec + profileType + (bl < 10 ? ".0" : ".");
        codec = codec + bl;
        return new DolbyVisionCodec(codec, false);
    }

    /**
     * Stores str without the null check that the one-argument constructor makes.
     */
    public DolbyVisionCodec(String str, boolean z10) {
        this.separator = str;
    }

    /**
     * Writes items in iterator order with the separator only between them, so a, b, c with ", "
     * gives "a, b, c". An empty iterator writes nothing, and a null item throws
     * NullPointerException. StringBuilder never throws IOException, so that catch only meets the
     * Appendable signature.
     */
    public void appendJoined(StringBuilder sb2, Iterator it) {
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                ((Appendable) sb2).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (it.hasNext()) {
                    ((Appendable) sb2).append(separator);
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb2).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e10) {
            throw new AssertionError(e10);
        }
    }

    /**
     * An empty list gives "".
     */
    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb2 = new StringBuilder();
        appendJoined(sb2, it);
        return sb2.toString();
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean matches(CharSequence charSequence, int i10, int i11, MatchState matchStateVar) {
        CharSequence subSequence = charSequence.subSequence(i10, i11);
        if (!TextUtils.equals(subSequence, this.separator)) {
            return true;
        }
        matchStateVar.flags = (matchStateVar.flags & 3) | 4;
        return false;
    }
}
