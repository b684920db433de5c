package zaldetia;

import zipexception.ZipArchiveException;

/**
 * Enum for AES encryption versions
 */
public enum AesVersion {
    ONE(1),
    TWO(2);

    private AesVersion(int version) {
        this.version = version;
    }

    /**
     * Returns the constant whose number matches; any other number, such as 0 or 3, throws
     * ZipArchiveException with no error type.
     */
    public static AesVersion fromVersion(int version) throws ZipArchiveException {
        for (AesVersion aesVersion : values()) {
            if (aesVersion.getVersion() == version) {
                return aesVersion;
            }
        }
        throw new ZipArchiveException("Unsupported Aes version");
    }

    public int getVersion() {
        return version;
    }

    public int version;

}
