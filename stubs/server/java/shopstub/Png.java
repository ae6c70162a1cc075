/*
 * Builds, from a picture name, a 64×64 one-colour 8-bit RGB PNG: the name's hash gives each
 * channel a value from 0x60 to 0xDF, the rows are deflated into IDAT, and chunk frames each chunk
 * with its length and CRC.
 */
package shopstub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** A small solid-colour PNG whose colour comes from the picture's name, for any /img/ path. */
final class Png {
    private static final int SIZE = 64;

    private Png() {
    }

    static byte[] solid(String name) {
        int h = name.hashCode();
        // Keep the colour light enough that text drawn over it stays readable.
        byte r = (byte) (0x60 + ((h >> 16) & 0x7f));
        byte g = (byte) (0x60 + ((h >> 8) & 0x7f));
        byte b = (byte) (0x60 + (h & 0x7f));
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < SIZE; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < SIZE; x++) {
                        z.write(r);
                        z.write(g);
                        z.write(b);
                    }
                }
            }
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(SIZE);
            d.writeInt(SIZE);
            d.write(new byte[] {8, 2, 0, 0, 0}); // 8-bit RGB
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt(body.length);
        d.write(t);
        d.write(body);
        d.writeInt((int) crc.getValue());
    }
}
