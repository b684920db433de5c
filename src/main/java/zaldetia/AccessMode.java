/*
 * Pairs each access level with its mode string: "r" for reading, "rw" for writing.
 */
package zaldetia;

public enum AccessMode {
    READ("r"),
    WRITE("rw");

    public String mode;

    private AccessMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
