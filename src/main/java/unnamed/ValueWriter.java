/*
 * A Closeable sink for typed values, each written at an int index; writeString takes the index
 * second.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeInt(int index);

    void writeDouble(int index, double v);

    void writeLong(int index, long v);

    void writeBytes(int index, byte[] bytes);

    void writeString(String str, int index);
}
