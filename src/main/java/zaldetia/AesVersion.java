package zaldetia;

import net.lingala.zip4j.exception.ZipException;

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
     * ZipException with no error type.
     */
    public static AesVersion fromVersion(int version) throws ZipException {
        for (AesVersion aesVersion : values()) {
            if (aesVersion.getVersion() == version) {
                return aesVersion;
            }
        }
        throw new ZipException("Unsupported Aes version");
    }

    public int getVersion() {
        return version;
    }

    public int version;

}
