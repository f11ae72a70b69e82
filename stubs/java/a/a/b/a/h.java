// Stand-in for an obfuscated protobuf name (a.a.b.a.h = GeneratedMessageLite): a message that writes
// itself (a) and knows its size (b); toByteArray encodes through protobuf-java's CodedOutputStream.
package a.a.b.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public abstract class h {
    protected h() {
    }

    protected h(byte unused) {
    }

    public abstract void a(e output) throws IOException;

    public abstract int b();

    public byte[] toByteArray() {
        byte[] data = new byte[b()];
        CodedOutputStream out = CodedOutputStream.newInstance(data);
        try {
            a(new e(out));
            out.checkNoSpaceLeft();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return data;
    }
}
