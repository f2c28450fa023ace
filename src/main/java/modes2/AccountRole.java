package modes2;

/** The role the signed-in user holds on an account. */
public enum AccountRole {
    ACCOUNT_MANAGER,
    OWNER;

    /** The role named {@code value}, or null when there is none by that name. */
    public static AccountRole fromValue(String value) {
        for (AccountRole role : values()) {
            if (role.name().equals(value)) {
                return role;
            }
        }
        return null;
    }
}
