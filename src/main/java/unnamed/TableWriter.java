// Receives the entries of a table PrimesUtil.writeTable lays out: a tag and its size.
package unnamed;

public interface TableWriter {
    void write(int tag, int size);
}
