/*
 * Wraps one object in a final field that is set at construction and never reassigned.
 */
package app.state;

/**
 * Hands one repository to the home view model (the hour-meter repository, the cycle catalog); the
 * component graph builds one for each view model.
 */
public final class RepositoryHolder {
    public final Object value;

    public RepositoryHolder(Object value) {
        this.value = value;
    }
}
