/*
 * Immutable company reference with an id, a name and an active flag. Only id goes to p_2.f, and
 * equals, hashCode and toString cover all three fields.
 */
package app.equipment;

import logging.ErrorLogger;
import logging.ErrorLogger;
import v5.p_2;

public final class Company {
    public final String id;
    public final boolean isActive;
    public final String name;

    public Company(String id, String name, boolean isActive) {
        p_2.f("id", id);
        this.id = id;
        this.name = name;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Company)) {
            return false;
        }
        Company other = (Company) o;
        if (!p_2.a(this.id, other.id)) {
            return false;
        }
        if (!p_2.a(this.name, other.name)) {
            return false;
        }
        return this.isActive == other.isActive;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Toggling isActive therefore
        // changes the hash by exactly 6 while id and name stay the same.
        return Boolean.hashCode(this.isActive) + ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("Company(id=").append(this.id).append(", name=").append(this.name).append(", isActive="), this.isActive, ")");
    }
}
