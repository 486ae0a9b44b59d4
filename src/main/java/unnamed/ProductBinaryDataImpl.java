/*
 * Immutable holder behind ProductBinaryData.create, with value equality over the file name, MIME
 * type and byte buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ProductBinaryDataImpl extends ProductBinaryData {
  private final String fileName;
  private final String mimeType;
  private final ByteBuffer dataBytes;

  ProductBinaryDataImpl(String fileName, String mimeType, ByteBuffer dataBytes) {
    // Nulls are rejected field by field, so the accessors, equals and hashCode never see a null.
    if (fileName == null) {
      throw new NullPointerException("Null fileName");
    }
    this.fileName = fileName;
    if (mimeType == null) {
      throw new NullPointerException("Null mimeType");
    }
    this.mimeType = mimeType;
    if (dataBytes == null) {
      throw new NullPointerException("Null dataBytes");
    }
    this.dataBytes = dataBytes;
  }

  @Override
  public final String getFileName() {
    return fileName;
  }

  @Override
  public final String getMimeType() {
    return mimeType;
  }

  @Override
  public final ByteBuffer getDataBytes() {
    return dataBytes;
  }

  @Override
  public final String toString() {
    String fileNameText = String.valueOf(fileName);
    String mimeTypeText = String.valueOf(mimeType);
    String dataBytesText = String.valueOf(dataBytes);
    // 51 is the combined length of the four fixed text pieces (27, 11, 12 and 1 characters), so
    // the builder is sized exactly.
    return new StringBuilder(fileNameText.length() + 51 + mimeTypeText.length() + dataBytesText.length()).append(
        "ProductBinaryData{fileName=").append(fileNameText).append(", mimeType=").append(
        mimeTypeText).append(", dataBytes=").append(dataBytesText).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal;
    boolean result = true;
    if (obj == this) {
      equal = true;
    } else if (obj instanceof ProductBinaryData) {
      // Compares through the getters, so an equal instance of another ProductBinaryData subclass
      // also matches.
      ProductBinaryData productBinaryData = (ProductBinaryData) obj;
      if (!this.fileName.equals(productBinaryData.getFileName())) {
        equal = false;
      } else if (!this.mimeType.equals(productBinaryData.getMimeType())) {
        equal = false;
      } else {
        // ByteBuffer.equals compares only the remaining bytes, so buffer positions affect the
        // result.
        equal = this.dataBytes.equals(productBinaryData.getDataBytes());
      }
    } else {
      equal = false;
    }
    if (!equal) {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Mixes the three field hashes with the multiplier 1000003 in the order file name, MIME type,
    // data, which are the same fields that equals compares.
    return (((this.mimeType.hashCode() ^ ((this.fileName.hashCode() ^ 1000003) * 1000003))
        * 1000003)
        ^ this.dataBytes.hashCode());
  }
}
