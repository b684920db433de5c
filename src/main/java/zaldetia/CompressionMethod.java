package zaldetia;

import zipexception.ZipArchiveException;

public enum CompressionMethod {
    STORE(0),
    DEFLATE(8),
    AES_INTERNAL_ONLY(99);

    public int code;

    private CompressionMethod(int code) {
        this.code = code;
    }

    /**
     * Only codes 0, 8 and 99 resolve; any other code throws ZipArchiveException tagged
     * UNKNOWN_COMPRESSION_METHOD, so callers can tell it apart.
     */
    public static CompressionMethod fromCode(int code) throws ZipArchiveException {
        for (CompressionMethod method : CompressionMethod.values()) {
            if (method.getCode() == code) {
                return method;
            }
        }

        throw new ZipArchiveException("Unknown compression method", ZipArchiveException.ErrorType.UNKNOWN_COMPRESSION_METHOD);
    }

    public int getCode() {
        return code;
    }

}
