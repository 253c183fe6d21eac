/*
 * Event kinds, each with a label from getLabel; PHU's label ends in a colon and a space so that a
 * value can follow it.
 */
package com.n.api.network.model.event;

public enum EventType {
    DTOP( ""),
    PHU("Tổng hủ: "),
    QCAO("");

    private final String label;

    EventType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
