// Stand-in for an obfuscated protobuf name (a.a.b.a.d = CodedInputStream): hands on to protobuf-java's
// com.google.protobuf.CodedInputStream; a read error comes out as j.
package a.a.b.a;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class d {
    private final CodedInputStream in;

    public d(byte[] data, int length) {
        in = CodedInputStream.newInstance(data, 0, length);
    }

    private static j fail(IOException e) {
        return new j(e instanceof InvalidProtocolBufferException ? (InvalidProtocolBufferException) e
                : new InvalidProtocolBufferException(e.getMessage()));
    }

    /** readTag */
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** readInt64 */
    public long b() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** readInt32 */
    public int c() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** readBytes */
    public ByteString d() {
        try {
            return in.readBytes();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** skipField */
    public boolean b(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** readMessage: a length-delimited message merged into the builder */
    public void a(l builder, g registry) {
        int oldLimit = c(f());
        builder.b(this, registry);
        d(oldLimit);
    }

    /** readRawVarint32 */
    public int f() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** pushLimit */
    public int c(int limit) {
        try {
            return in.pushLimit(limit);
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** getBytesUntilLimit */
    public int g() {
        return in.getBytesUntilLimit();
    }

    /** popLimit */
    public void d(int oldLimit) {
        in.popLimit(oldLimit);
    }
}
