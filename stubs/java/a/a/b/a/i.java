// Stand-in for an obfuscated protobuf name (a.a.b.a.i = GeneratedMessageLite.Builder).
package a.a.b.a;

public abstract class i extends b_2 {
    public abstract i b();
}
