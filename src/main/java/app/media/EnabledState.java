/*
 * Holds an on/off flag set in one of three ways: decoded from the first bits of a fragment's data,
 * given directly, or left false after context-based setup. The type field records 0, 1 or the
 * value passed in, depending on the constructor, and setEnabled just stores the new value.
 */
package app.media;

import android.content.Context;
import android.os.Looper;

import d3.g_2;
import z1.c_2;
import z1.v_2;

import java.nio.ByteBuffer;

public final class EnabledState {
    public final int type;
    public boolean enabled;
    public EnabledState(SearchResultsHolder holder, EmptySearchFragment fragment) throws ParserException {
        this.type = 0;
        int kind = fragment.type;
        ByteBuffer buffer = fragment.data;
        // Only fragment kinds 6 and 3 satisfy the condition passed here.
        c_2.b(kind == 6 || kind == 3);
        // At most four bytes are copied, through a read-only view so the source buffer's position
        // is left unchanged.
        int length = Math.min(4, buffer.remaining());
        byte[] bytes = new byte[length];
        buffer.asReadOnlyBuffer().get(bytes);
        BitReader reader = new BitReader(length, bytes);
        // Throws NullPointerException when holder is null.
        holder.getClass();
        boolean enabled;
        // A set first bit means disabled; otherwise two bits are read, and a further set bit ends
        // in ParserException instead of enabled.
        if(reader.readBit()) {
            enabled = false;
        } else {
            int bits = reader.readBits(2);
            if(reader.readBit()) {
                if(bits != 3 && bits != 0) {
                    reader.readBit();
                }
                reader.skip();
                throw new ParserException();
            }

            enabled = true;
        }
        this.enabled = enabled;
    }
    public EnabledState(boolean enabled) {
        this.type = 1;
        this.enabled = enabled;
    }
    /**
     * enabled stays false here; type 3 passes 13 to g_2 and any other type passes 12, and both
     * forward looper to handlerFactory.
     */
    public EnabledState(Context context, Looper looper, v_2 handlerFactory, int type)  {
        this.type = type;
        switch (type) {
            case 3:
            {
                context = context.getApplicationContext();
                new g_2(context, 13);
                handlerFactory.a(looper, null);
                return;
            }
            default:
            {
                context = context.getApplicationContext();
                new g_2(context, 12);
                handlerFactory.a(looper, null);
                return;
            }
        }

    }
    /**
     * Both branches act the same: afterward enabled equals the argument.
     */
    public void setEnabled(boolean enabled) {
        switch(this.type) {
            case 2:
            {
                if(this.enabled != enabled) {
                    this.enabled = enabled;
                }
                return;
            }
            default:
            {
                if(this.enabled != enabled) {
                    this.enabled = enabled;
                }
                return;
            }
        }

    }
}
