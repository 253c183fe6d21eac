/*
 * Detailed event codes; getLabel gives each code in hyphenated form, so DTOP_01 yields DTOP-01.
 */
package com.n.api.network.model.event;

public enum EventTypeDetail {

    DTOP_01("DTOP-01"),

    HTRA_01("HTRA-01"),

    PHU_01("PHU-01"),

    PHU_02("PHU-02");

    private final String label;

    EventTypeDetail(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

}
