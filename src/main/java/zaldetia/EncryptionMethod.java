/*
 * Names the four encryption choices, from NONE to AES, as plain constants without codes.
 */
package zaldetia;

public enum EncryptionMethod {
    NONE,
    ZIP_STANDARD,
    ZIP_STANDARD_VARIANT_STRONG,
    AES
}
