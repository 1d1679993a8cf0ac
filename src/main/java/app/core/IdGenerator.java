/*
 * Turns a random UUID into a 22-character URL-safe Base64 identifier.
 */
package app.core;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class IdGenerator {

    public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte UUID_VERSION_MASK = Byte.parseByte("00001111", 2);

    public String generateId() {

        UUID uuid = UUID.randomUUID();
        // Sixteen bytes hold the UUID and the seventeenth is a spare slot that receives byte 0
        // before it is rewritten.
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = bb.array();
        // keep the original first byte at the end, then overwrite its high bits
        bytes[16] = bytes[0];
        // The high nibble becomes 0111 and the low nibble stays, so the first character always
        // encodes 0111xx, index 28 to 31, one of c, d, e or f.
        bytes[0] = (byte) ((bytes[0] & UUID_VERSION_MASK) | UUID_VERSION_BITS);

        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String base64 = new String(Base64.encode(bytes, 11), Charset.defaultCharset())
                        .substring(0, 22);

        // Seventeen bytes encode to 23 characters; keeping 22 (132 bits) drops only the low nibble
        // of byte 16, a copy of bits still in byte 0, so all 128 UUID bits survive.
        return base64;
    }

}
