package app.login;

/**
 * The forms a supervisor's sign-in identifier may take: a numeric code (a registration number) or
 * an alphanumeric one (a user name or an e-mail address).
 */
public abstract class CodeDao {
    /** a registration number: 3 to 15 digits */
    public static final D5.h_2 numeric = new D5.h_2("\\d{3,15}");

    /** a user name (a letter, then letters, digits, dots, dashes or underscores) or an e-mail address */
    public static final D5.h_2 alpha = new D5.h_2("[A-Za-z][A-Za-z0-9._-]{2,63}|[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
}
