// Stand-in for an obfuscated protobuf name (a.a.b.a.c = ByteString): hands on to protobuf-java's
// com.google.protobuf.ByteString.
package a.a.b.a;

import com.google.protobuf.ByteString;

public final class c {
    public static final c a = new c(ByteString.EMPTY);
    final ByteString bytes;

    c(ByteString bytes) {
        this.bytes = bytes;
    }

    public static c a(String text) {
        return new c(ByteString.copyFromUtf8(text));
    }

    public String b() {
        return bytes.toStringUtf8();
    }

    public String asString() {
        return bytes.toStringUtf8();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c && ((c) o).bytes.equals(bytes);
    }

    @Override
    public int hashCode() {
        return bytes.hashCode();
    }
}
