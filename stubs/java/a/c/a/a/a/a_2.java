// Stand-in for an obfuscated checksum helper (a.c.a.a.a.a_2): the CRC32 of the first len bytes,
// handed on to java.util.zip.CRC32.
package a.c.a.a.a;

import java.util.zip.CRC32;

public class a_2 {
    public static long a(byte[] data, int len) {
        CRC32 crc = new CRC32();
        crc.update(data, 0, len);
        return crc.getValue();
    }
}
