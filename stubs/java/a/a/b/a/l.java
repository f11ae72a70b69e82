// Stand-in for an obfuscated protobuf name (a.a.b.a.l = MessageLite.Builder): merging from a stream.
package a.a.b.a;

public interface l {
    l b(d input, g registry);
}
