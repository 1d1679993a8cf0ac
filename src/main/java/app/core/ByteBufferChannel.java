/*
 * Reads a ByteBuffer through a channel-like API over its own duplicate. Reads, seeks and slices
 * move only this object's position, while the bytes stay shared with the caller's buffer.
 */
package app.core;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferChannel implements Closeable {
  public final ByteBuffer buffer;

  public ByteBufferChannel(ByteBuffer buffer) {
    this.buffer = buffer.duplicate();
  }


  /**
   * Copies min(destination room, bytes left), so with 10 bytes left and room for 4 it copies 4. It
   * returns -1 only when nothing is left and the destination has room, and 0 when the destination
   * is full.
   */
  public final int read(ByteBuffer destination) {
    if (buffer.remaining() == 0 && destination.remaining() > 0) {
      return -1;
    }
    int bytesRead = Math.min(destination.remaining(), buffer.remaining());
    byte[] temp = new byte[bytesRead];
    buffer.get(temp);
    destination.put(temp);
    return bytesRead;
  }

  public final long position() {
    return buffer.position();
  }

  public final void seek(long newPosition) {
    ((Buffer) buffer).position((int) newPosition);
  }

  /**
   * Slices from offset with length as the slice's limit, then restores the previous position; the
   * slice shares bytes with the buffer.
   */
  public final ByteBuffer slice(long offset, long length) {
    int oldPosition = buffer.position();
    ((Buffer) buffer).position((int) offset);
    ByteBuffer slice = buffer.slice();
    ((Buffer) slice).limit((int) length);
    ((Buffer) buffer).position(oldPosition); // restore position
    return slice;
  }

  @Override
  public final void close() {
    // nothing to close
  }
}
