package org.optaweb.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

/**
 * Composite identifier of a distance: the locations it goes from and to. JPA requires a composite
 * identifier to define equals and hashCode; both follow the two ids.
 */
@Embeddable
public class DistanceKey implements Serializable {

    private long fromId;
    private long toId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistanceKey)) {
            return false;
        }
        DistanceKey key = (DistanceKey) other;
        // Two keys are equal when both ids match; instanceof also lets a subclass with the same
        // ids count as equal.
        return fromId == key.fromId && toId == key.toId;
    }

    @Override
    public int hashCode() {
        // Equal keys give equal hashes, as equals requires.
        return Objects.hash(fromId, toId);
    }
}
