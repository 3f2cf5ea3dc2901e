package org.optaweb.vehiclerouting.plugin.persistence;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Persisted location, known by its identifier.
 */
@Entity
public class LocationEntity {

    /**
     * The id is a primitive, so an unset id reads as 0.
     */
    @Id
    private long id;
}
