// Stand-in for an obfuscated protobuf name (a.a.b.a.b_2 = AbstractMessageLite.Builder): clone (a())
// and merge from a stream (a(d, g)); a(byte[], int) merges the first len bytes of an array.
package a.a.b.a;

public abstract class b_2 implements l {
    public abstract b_2 a();

    public abstract b_2 a(d input, g registry);

    public b_2 a(byte[] data, int len) {
        return a(new d(data, len), new g());
    }
}
