package zaldetia;

import net.lingala.zip4j.exception.ZipException;

public enum CompressionMethod {
    STORE(0),
    DEFLATE(8),
    AES_INTERNAL_ONLY(99);

    public int code;

    private CompressionMethod(int code) {
        this.code = code;
    }

    /**
     * Only codes 0, 8 and 99 resolve; any other code throws ZipException tagged
     * UNKNOWN_COMPRESSION_METHOD, so callers can tell it apart.
     */
    public static CompressionMethod fromCode(int code) throws ZipException {
        for (CompressionMethod method : CompressionMethod.values()) {
            if (method.getCode() == code) {
                return method;
            }
        }

        throw new ZipException("Unknown compression method", ZipException.Type.UNKNOWN_COMPRESSION_METHOD);
    }

    public int getCode() {
        return code;
    }

}
