package org.optaweb.vehiclerouting.plugin.persistence;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

/**
 * Persisted distance from one location to another.
 */
@Entity
public class DistanceEntity {

    /**
     * This is a composite key; its equality comes from DistanceKey.
     */
    @EmbeddedId
    private DistanceKey id;

    private double distance;
}
